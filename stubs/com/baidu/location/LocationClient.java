// Stands in for Baidu location's LocationClient (com.baidu.location, not served; the locator is
// native): once started it delivers, on the main thread, the place set by the system properties
// location.lat and location.lng (default Beijing's centre) and, when asked for, the address in
// location.province, location.city and location.district. A scan span of 1000 ms or more repeats
// the fix until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** Reported accuracy of a fix, metres. */
    private static final float RADIUS = 30f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void restart() {
        stop();
        start();
    }

    private BDLocation currentLocation() {
        double latitude = Double.parseDouble(System.getProperty("location.lat", "39.915"));
        double longitude = Double.parseDouble(System.getProperty("location.lng", "116.404"));
        Address address = new Address(null, null, null);
        if (option.needsAddress()) {
            address = new Address(System.getProperty("location.province", "北京市"),
                    System.getProperty("location.city", "北京市"),
                    System.getProperty("location.district", "东城区"));
        }
        return new BDLocation(latitude, longitude, RADIUS, BDLocation.TypeNetWorkLocation,
                "NetWork location successful!", address);
    }
}
