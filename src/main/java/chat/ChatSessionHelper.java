package chat;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

/**
 * Binds the logged-in user to the app's chat session.
 */
public class ChatSessionHelper {

    // The uid of the user the chat session belongs to
    private static String boundUid = "";

    public void bindUser(String uid, Context context) {
        boundUid = uid;
        LogUtils.i("chat session bound to " + uid);
    }
}
