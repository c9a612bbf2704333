/*
 * Handles the course-category menu response. It caches the list as JSON under mune_list_cache,
 * reads it back, builds the fragment's tab layout and fills mainList[0] from the category whose id
 * equals courseCategoryId. It then calls getHomeCategoryCourses, so the course sections load only
 * after a non-empty menu has arrived.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class OtherRecordFragmentGetMenuClosure(
        private val fragment: OtherRecordFragment,
        activity: FragmentActivity
) : MyCallBack<BaseListBean<MainCourseClassifyBean>>(activity) {

    override fun onSuccess(response: BaseListBean<MainCourseClassifyBean>?) {
        SPUtil.put("mune_list_cache", GsonUtil.GsonString(response?.list))
        // Reading back the cache just written gives the typed beans used below.
        val beans = GsonUtil.GsonToList(SPUtil.getString("mune_list_cache"), MainCourseClassifyBean::class.java)
        if (beans != null && beans.size > 0) {
            //其他讲堂最顶部分类栏目
            fragment.mainList[0].mainBean.recommend?.otherClassifyBeans = beans
            fragment.initTabLayout(beans)

            for (i in beans.indices) {
                // Each matching entry is applied in order, so with duplicate ids a later entry's
                // values overwrite earlier ones.
                if (beans[i].id == fragment.courseCategoryId) {
                    // Template 1 puts its children and ads into allMainBean. Any other template,
                    // including a null one, puts its ads into the recommend banner instead.
                    if (beans[i].template_id != null && beans[i].template_id == 1) {
                        fragment.mainList[0].mainBean.allMainBean?.children = beans[i].children
                        fragment.mainList[0].mainBean.allMainBean?.bannerBeans = beans[i].ads
                    } else {
                        //banner
                        fragment.mainList[0].mainBean.recommend?.bannerBeans = beans[i].ads
                    }

                }
            }

            fragment.getHomeCategoryCourses()

        }
    }
}
