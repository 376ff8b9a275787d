package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/**
 * Entry point of the chat UI kit: holds the user profile provider and the notifier.
 */
public class EaseIM {
    private static EaseIM instance;

    private Context context;
    private EaseUserProfileProvider userProvider;
    private EaseNotifier notifier;

    private EaseIM() {
    }

    public static EaseIM getInstance() {
        if (instance == null) {
            synchronized (EaseIM.class) {
                if (instance == null) {
                    instance = new EaseIM();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the kit up once; later calls are ignored.
     */
    public synchronized boolean init(Context context) {
        if (this.context != null) {
            return true;
        }
        this.context = context.getApplicationContext();
        notifier = new EaseNotifier(this.context);
        return true;
    }

    public Context getContext() {
        return context;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider provider) {
        this.userProvider = provider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    /**
     * Null until init has run.
     */
    public EaseNotifier getNotifier() {
        return notifier;
    }
}
