package com.brivolix.baselibary.bean.provinces;

import java.util.List;

public class ProvinceBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }
}
