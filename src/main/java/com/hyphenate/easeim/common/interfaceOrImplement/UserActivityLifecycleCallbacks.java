package com.hyphenate.easeim.common.interfaceOrImplement;

import com.brivolix.baselibary.interfaces.BaseActivityLifecycleCallbacks;

/**
 * The activity tracker the chat application registers; notifications and receivers ask it for the
 * current activity and the open ones.
 */
public class UserActivityLifecycleCallbacks extends BaseActivityLifecycleCallbacks {
}
