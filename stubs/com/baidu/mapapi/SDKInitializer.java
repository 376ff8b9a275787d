// Stands in for Baidu map's SDKInitializer (com.baidu.mapapi, not served; the map is native): keeps
// the privacy consent, the app context (for drawing resources) and the coordinate type. As in the
// SDK, initialize() refuses to run before the user agreed to the privacy terms.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("please agree to the privacy policy with setAgreePrivacy before initialize");
        }
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }

    /** The app context given to setAgreePrivacy or initialize, or null before either. */
    public static Context getContext() {
        return context;
    }
}
