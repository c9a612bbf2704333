/*
 * Holds a single string constant naming a JSON data file.
 */
package com.selrario.classroom.utils.picker.util;

public class Constant {

    // 省市区数据
    public static final String CITY_DATA = "china_city_data.json";

}
