package com.hyphenate.easeim.section.base;

import com.hyphenate.easeui.ui.base.EaseBaseFragment;

/**
 * Base of the chat section's fragments.
 */
public class BaseFragment extends EaseBaseFragment {
}
