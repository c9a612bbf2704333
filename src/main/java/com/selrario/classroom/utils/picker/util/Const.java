/*
 * Holds shared integer constants: -1 marks an invalid index, and 0, 1 and 2 index three tabs.
 */
package com.selrario.classroom.utils.picker.util;

public class Const {

    public static final int INDEX_INVALID = -1;
    public static final int INDEX_TAB_PROVINCE = 0;
    public static final int INDEX_TAB_CITY = 1;
    public static final int INDEX_TAB_AREA = 2;

}
