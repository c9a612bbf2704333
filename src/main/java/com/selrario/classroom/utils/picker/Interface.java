/*
 * Holds the city picker's callback contract: onSelected gets the chosen levels, and city or
 * district may be null; onCancel follows a close tap.
 */
package com.selrario.classroom.utils.picker;

import com.selrario.classroom.utils.picker.bean.CityBean;
import com.selrario.classroom.utils.picker.bean.DistrictBean;
import com.selrario.classroom.utils.picker.bean.ProvinceBean;

public class Interface {

    /**
     * 省市区选择结果
     */
    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }
}
