/*
 * Converts between objects and JSON with one shared Gson instance. When input is empty or
 * malformed, it returns null or an empty list instead of throwing.
 */
package com.selrario.classroom.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gson 工具：对象与 json 字符串互转
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    private GsonUtil() {
    }

    /**
     * 对象转 json 字符串
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 字符串转对象；json 为空或格式不对时返回 null
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        if (gsonString == null || gsonString.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(gsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * json 数组字符串转 List；json 为空或格式不对时返回空 List
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        List<T> list = null;
        if (gsonString != null && !gsonString.isEmpty()) {
            try {
                // The parameterized List type makes Gson build elements of cls. A raw List type
                // would produce generic maps instead.
                list = gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Falls back to a new empty ArrayList when parsing fails or yields null.
        return list != null ? list : new java.util.ArrayList<T>();
    }

    /**
     * Map 转 json 字符串
     */
    public static String mapToJson(Map<?, ?> map) {
        return gson.toJson(map);
    }
}
