/*
 * On a successful portrait-segmentation response, stores the returned base64 image in the Realm
 * database and makes it the activity's current processed image. It also appends the image to the
 * picture list and shows it in the clip view.
 */
package com.selrario.classroom.model.mine.activity

import com.selrario.classroom.R
import com.selrario.classroom.bean.ImageBean
import com.selrario.classroom.model.mine.bean.IdPhotoSQLBean
import com.selrario.classroom.utils.BitmapUtils
import com.selrario.classroom.widget.IDPhotoViewLayout
import unnamed.MyCallBack

class IDPhotoActivitySegmentPortraitClosure(private val activity: IDPhotoActivity) :
    MyCallBack<ImageBean>(activity) {

    override fun onSuccess(response: ImageBean?) {
        response?.image?.let {
            val idPlotSQLBean = IdPhotoSQLBean()
            idPlotSQLBean.imageUrlBase64 = it
            //保存到本地数据库
            activity.realm?.executeTransactionAsync { r ->
                r.copyToRealmOrUpdate(idPlotSQLBean)   // 存储数据
            }
            activity.disposeImage64 = it
            val bearImage64 = ImageBean(activity.disposeImage64)
            activity.image64List?.add(bearImage64)
            activity.picAdapter?.notifyDataSetChanged()
            activity.showSavePic()
            val bitmap = BitmapUtils.base64ToBitmap(activity.disposeImage64)
            activity.findViewById<IDPhotoViewLayout>(R.id.clipViewLayout1)
                .setImageSrc(bitmap)
        }
    }

}
