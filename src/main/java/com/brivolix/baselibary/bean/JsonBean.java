/*
 * Top level of a three-level picker tree: each JsonBean has a name and a list of CityBean, and
 * each CityBean has a name and a list of area strings. getPickerViewText returns name, which the
 * pickerview library displays for this entry.
 */
package com.brivolix.baselibary.bean;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    /**
     * The accessors say CityList but the field is named city, so name-based JSON mapping reads the
     * key city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
