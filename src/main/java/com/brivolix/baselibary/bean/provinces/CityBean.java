package com.brivolix.baselibary.bean.provinces;

import java.util.List;

public class CityBean {

    private String name;
    // District names
    private List<String> area;

    public String getName() {
        return name;
    }

    public List<String> getArea() {
        return area;
    }
}
