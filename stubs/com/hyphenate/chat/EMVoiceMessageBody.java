// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the body of a voice message; length is in seconds.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int duration) {
        this(Uri.fromFile(voiceFile), duration);
    }

    public EMVoiceMessageBody(Uri voiceUri, int duration) {
        super(voiceUri);
        this.length = duration;
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "voice:" + getFileName() + "," + length;
    }
}
