// Stands in for Baidu location's Address (com.baidu.location, not served): the place a location lies
// in.
package com.baidu.location;

public final class Address {
    public final String province;
    public final String city;
    public final String district;

    Address(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
