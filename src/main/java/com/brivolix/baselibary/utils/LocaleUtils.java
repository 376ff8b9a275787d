package com.brivolix.baselibary.utils;

import android.content.Context;

/**
 * Language of the pages. The app has no language setting, so pages follow the system language.
 */
public class LocaleUtils {

    public static Context applyLocale(Context context) {
        return context;
    }
}
