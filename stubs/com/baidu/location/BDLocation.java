// Stands in for Baidu location's BDLocation (com.baidu.location, not served): one location fix.
package com.baidu.location;

public class BDLocation {
    /** A fix from the network, as the SDK numbers it. */
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int locType;
    private final String locTypeDescription;
    private final Address address;

    BDLocation(double latitude, double longitude, float radius, int locType, String locTypeDescription, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.locType = locType;
        this.locTypeDescription = locTypeDescription;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy, metres. */
    public float getRadius() {
        return radius;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    /** Its fields are null unless the option asked for the address. */
    public Address getAddress() {
        return address;
    }
}
