/*
 * Holds a province's id, name and its list of city beans, with no setters. toString returns the
 * name for display.
 */
package com.selrario.classroom.utils.picker.bean;

import java.util.List;

/**
 * 省份（第一级），cityList 为下属城市
 */
public class ProvinceBean {

    private String id;
    private String name;
    private List<CityBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so it is null if never filled, and a caller's changes to it
     * change this bean.
     */
    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
