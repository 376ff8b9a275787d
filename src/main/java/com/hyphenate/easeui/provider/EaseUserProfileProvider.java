package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * Gives the profile (nickname, avatar) the chat views show for an IM user name.
 */
public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
