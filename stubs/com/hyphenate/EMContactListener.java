// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// roster events of the logged-in user.
package com.hyphenate;

public interface EMContactListener {
    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
