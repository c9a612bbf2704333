/*
 * Binds each submitted feedback record to an item_feed_back_record row. It sets time, type,
 * content, reply text and a status label, and shows the reply block only for replied records. Two
 * read-only nine-photo grids show the user's images and the reply images; each path is prefixed
 * with SPUtil's picture_prefix. Tapping a photo builds a preview intent that is started through
 * the FeedBackRecordActivity passed to setActivity, so that call must happen before taps can open
 * anything.
 */
package com.selrario.classroom.model.mine.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.mine.activity.FeedBackRecordActivity
import com.selrario.classroom.model.mine.bean.FeedBackRecordBean
import com.selrario.classroom.utils.SPUtil

class FeedBackRecordAdapter (mData: List<FeedBackRecordBean>?) : BaseAdapter<FeedBackRecordBean, BaseViewHolder>(R.layout.item_feed_back_record, mData) {
    /**
     * Stays null until setActivity is called; while null, photo taps build an intent but start
     * nothing.
     */
    private var activity: FeedBackRecordActivity? = null
    override fun onBindData(helper: BaseViewHolder, item: FeedBackRecordBean) {
        helper.setText(R.id.tv_time,"提交时间："+item.created_at)
        val mTvType = helper.getView<TextView>(R.id.tv_type)
        val mSnplMomentAddPhotos = helper.getView<BGASortableNinePhotoLayout>(R.id.snpl_moment_add_photos)
        val mSnplMomentAddPhotosHuiFu = helper.getView<BGASortableNinePhotoLayout>(R.id.snpl_moment_add_photos_huifu)
        // The raw type number is written first. The when below replaces it for 1 to 5, so any
        // other type still shows the number after the prefix.
        helper.setText(R.id.tv_type,"反馈类型："+item.type)
        helper.setText(R.id.tv_content,"反馈建议："+item.content)
        helper.setText(R.id.tv_remark,"客服回复："+item.remark)
        helper.setText(R.id.tv_replied_at,"回复时间："+item.replied_at)
        when(item.type){
            1 -> {
                mTvType.text = "反馈类型：功能建议"
            }
            2 -> {
                mTvType.text = "反馈类型：课程问题"
            }
            3 -> {
                mTvType.text = "反馈类型：系统Bug"
            }
            4 -> {
                mTvType.text = "反馈类型：其他建议"
            }
            5 -> {
                mTvType.text = "反馈类型：投诉"
            }
        }
        var mLlHuiFu = helper.getView<LinearLayoutCompat>(R.id.ll_huifu)
        var mTvStatus = helper.getView<TextView>(R.id.tv_status)
        // Status 0 means no reply yet: red label, reply block hidden. Any other value counts as
        // replied: grey label, reply block shown.
        when(item.status){
            0 -> {
                mTvStatus.text = "未回复"
                mTvStatus.setTextColor(Color.parseColor("#FF4141"))
                mLlHuiFu.visibility = View.GONE
            }
            else -> {
                mTvStatus.text = "已回复"
                mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                mLlHuiFu.visibility = View.VISIBLE
            }
        }
        // 数据集合
        var urls: ArrayList<String?> = java.util.ArrayList<String?>()
        // Holds the reply images, kept apart from urls, which holds the user's own images.
        var liscenes: ArrayList<String?> = java.util.ArrayList<String?>()
        item.img?.let {
            for (i in 0 until it.size){
                // Each stored path gets the cached prefix, e.g. prefix P and path a.jpg give
                // Pa.jpg; a null img list leaves urls empty.
                urls.add(SPUtil.getString("picture_prefix") + it.get(i))
            }
        }
        item.remark_img?.let {
            for (i in 0 until it.size){
                liscenes.add(SPUtil.getString("picture_prefix") + it.get(i))
            }
        }
        // Only item taps do anything; the add, delete and reorder callbacks are empty, so the grid
        // acts as a viewer only.
        mSnplMomentAddPhotos.setDelegate(object : BGASortableNinePhotoLayout.Delegate{
            override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, models: ArrayList<String>?) {
            }

            override fun onClickDeleteNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {

            }

            override fun onClickNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {
                // Opens the whole tapped list at the tapped index. The choose limit equals the
                // list size, or 3 when models is null.
                val build = BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                    .previewPhotos(models)              // 当前预览的图片路径集合
                    .selectedPhotos(models)            // 当前已选中的图片路径集合
                    .currentPosition(position)            // 当前预览图片的索引
                    .isFromTakePhoto(false)         //是否在预览界面点击拍照按钮拍摄图片，默认是false
                    .maxChooseCount(models?.size ?: 3)  // 图片选择张数的最大值
                    .build()
                // Request code 2 goes through the activity, so any result is delivered to
                // FeedBackRecordActivity, not to this adapter.
                activity?.startActivityForResult(build, 2)
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>?
            ) {
            }

        })
        // Same viewer-only behaviour for the reply-image grid, with the same preview and request
        // code.
        mSnplMomentAddPhotosHuiFu.setDelegate(object : BGASortableNinePhotoLayout.Delegate{
            override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, models: ArrayList<String>?) {
            }

            override fun onClickDeleteNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {

            }

            override fun onClickNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {
                val build = BGAPhotoPickerPreviewActivity.IntentBuilder(mContext)
                    .previewPhotos(models)              // 当前预览的图片路径集合
                    .selectedPhotos(models)            // 当前已选中的图片路径集合
                    .currentPosition(position)            // 当前预览图片的索引
                    .isFromTakePhoto(false)         //是否在预览界面点击拍照按钮拍摄图片，默认是false
                    .maxChooseCount(models?.size ?: 3)  // 图片选择张数的最大值
                    .build()
                activity?.startActivityForResult(build, 2)
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>?
            ) {
            }

        })
        // Data is replaced on every bind, so a reused row never keeps the images of the record
        // bound before it.
        mSnplMomentAddPhotos.setData(urls);
        mSnplMomentAddPhotosHuiFu.setData(liscenes);
        // An empty list hides its grid, so a record with no images leaves no blank photo area.
        if (urls.size == 0){
            mSnplMomentAddPhotos.visibility = View.GONE
        }else{
            mSnplMomentAddPhotos.visibility = View.VISIBLE
        }
        if (liscenes.size == 0){
            mSnplMomentAddPhotosHuiFu.visibility = View.GONE
        }else{
            mSnplMomentAddPhotosHuiFu.visibility = View.VISIBLE
        }
    }



    /**
     * Called by the owning activity; until it runs, previews from either grid are never launched.
     */
    public fun setActivity(activity: FeedBackRecordActivity) {
        this.activity = activity
    }
}
