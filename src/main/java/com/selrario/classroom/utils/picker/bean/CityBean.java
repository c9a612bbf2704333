/*
 * Plain data holder for a second-level region, filled by Gson from its field names; toString
 * returns the name, so list adapters can show it directly.
 */
package com.selrario.classroom.utils.picker.bean;

import java.util.List;

/**
 * 城市（第二级），cityList 为下属区县
 */
public class CityBean {

    private String id;
    private String name;
    private List<DistrictBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
