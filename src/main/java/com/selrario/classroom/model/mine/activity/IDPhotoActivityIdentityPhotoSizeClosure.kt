/*
 * Fills IDPhotoActivity's size list from the server's photo-size response. Sizes shorter than the
 * free preview height are enlarged to fit it. The first entry is preselected so that the crop
 * fields and the clip frame match it before the adapter shows the list.
 */
package com.selrario.classroom.model.mine.activity

import com.selrario.classroom.R
import com.selrario.classroom.model.mine.bean.PhotoSizeBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.widget.IDPhotoViewLayout
import unnamed.MyCallBack

class IDPhotoActivityIdentityPhotoSizeClosure(private val activity: IDPhotoActivity) :
    MyCallBack<BaseListBean<PhotoSizeBean>>(activity) {

    override fun onSuccess(response: BaseListBean<PhotoSizeBean>?) {
        // The clear happens before the null check, so a response without a list leaves the size
        // list empty.
        activity.sizeAdapter?.data?.clear()
        response?.list?.let {

            for (i in 0 until it.size) {
                activity.apply {
                    bgHeight = DensityUtil.dip2px(this@IDPhotoActivityIdentityPhotoSizeClosure.mContext, 252f)
                    if (it[i].height < bgHeight - paddingHeight) {
                        // This factor stretches the size to the free preview height. For example,
                        // a free height of 600 and a size height of 200 give p = 3, so a 200x140
                        // size becomes 600x420 and its scale records 3.
                        val p = (bgHeight - paddingHeight) / it[i].height
                        it[i].height *= p
                        it[i].width *= p
                        it[i].scale = p
                    }
                }
            }

            if (it.isNotEmpty()) {
                it[0].isSelect = true
                activity.cropWidth = it[0].width
                activity.cropHeight = it[0].height
                activity.cropScale = it[0].scale
                activity.currentImageType = it[0].img_type
                activity.findViewById<IDPhotoViewLayout>(R.id.clipViewLayout1)
                    .setClipViewSize(it[0].width, it[0].height)
            }
            activity.sizeAdapter?.addData(it)
            activity.sizeAdapter?.notifyDataSetChanged()
        }
    }

}
