/*
 * Holds one district's id and name; toString returns only the name, so any list or picker that
 * shows it by toString shows the name.
 */
package com.selrario.classroom.utils.picker.bean;

/**
 * 区县（assets/china_city_data.json 中的第三级）
 */
public class DistrictBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
