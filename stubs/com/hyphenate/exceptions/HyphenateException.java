// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the checked exception of the SDK's blocking calls, carrying an EMError code.
package com.hyphenate.exceptions;

import com.hyphenate.EMError;

public class HyphenateException extends Exception {
    protected int errorCode = EMError.GENERAL_ERROR;
    protected String desc = "";

    public HyphenateException() {
    }

    public HyphenateException(String message) {
        super(message);
        desc = message;
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        desc = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return desc;
    }
}
