package com.hyphenate.easeui.manager;

import com.hyphenate.easeui.adapter.EaseBaseDelegateAdapter;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The message delegates the app registers once; each new message list gets its own instances of
 * them, in registration order, with the default delegate last.
 */
public class EaseMessageTypeSetManager {
    private static EaseMessageTypeSetManager instance;

    private final List<Class<? extends EaseMessageAdapterDelegate<?, ?>>> delegates = new ArrayList<>();
    private Class<? extends EaseMessageAdapterDelegate<?, ?>> defaultDelegate = EaseTextAdapterDelegate.class;

    public static synchronized EaseMessageTypeSetManager getInstance() {
        if (instance == null) {
            instance = new EaseMessageTypeSetManager();
        }
        return instance;
    }

    public synchronized EaseMessageTypeSetManager addMessageType(Class<? extends EaseMessageAdapterDelegate<?, ?>> delegate) {
        if (!delegates.contains(delegate)) {
            delegates.add(delegate);
        }
        return this;
    }

    public synchronized EaseMessageTypeSetManager setDefaultMessageType(Class<? extends EaseMessageAdapterDelegate<?, ?>> delegate) {
        defaultDelegate = delegate;
        return this;
    }

    /**
     * Adds new instances of the registered delegates to the adapter.
     */
    public synchronized void registerMessageType(EaseBaseDelegateAdapter<?> adapter) {
        List<Class<? extends EaseMessageAdapterDelegate<?, ?>>> all = new ArrayList<>(delegates);
        all.add(defaultDelegate);
        for (Class<? extends EaseMessageAdapterDelegate<?, ?>> type : all) {
            try {
                adapter.addDelegate(type.newInstance());
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
        }
    }
}
