// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the body of a plain file message.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
    }

    public EMNormalFileMessageBody(Uri fileUri) {
        super(fileUri);
    }

    @Override
    public String toString() {
        return "normal file:" + getFileName();
    }
}
