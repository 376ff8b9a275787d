// Stands in for Matisse's IncapableCause (com.zhihu.matisse.internal.entity, not served): why a file
// may not be picked, and how to tell the user.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.widget.Toast;

public class IncapableCause {
    public static final int TOAST = 0;
    public static final int DIALOG = 1;
    public static final int NONE = 2;

    private final int form;
    private final String message;

    public IncapableCause(String message) {
        this(TOAST, message);
    }

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }

    public static void handleCause(Context context, IncapableCause cause) {
        if (cause == null || cause.form == NONE) {
            return;
        }
        // Only an application context is at hand when the result is read, so a dialog is shown
        // as a toast.
        Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
    }
}
