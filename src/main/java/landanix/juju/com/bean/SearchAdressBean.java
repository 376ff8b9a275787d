package landanix.juju.com.bean;

/**
 * One address suggestion of the map search, with its point.
 */
public class SearchAdressBean {
    private String city;
    private String district;
    private String key;
    private String address;
    private double latitude;
    private double longitude;

    public SearchAdressBean(String city, String district, String key, String address, double latitude, double longitude) {
        this.city = city;
        this.district = district;
        this.key = key;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getKey() {
        return key;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
