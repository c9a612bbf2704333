/*
 * Fills one feedback-record row with submit time, error details, staff reply and reply time. It
 * adds a readable list of error types and a reply status. Each tag string has the digits 1–6
 * swapped for category labels, and every tag but the last gets a trailing enumeration comma.
 * Status 0 shows an unreplied badge in red and hides the reply block, and any other status shows
 * it as replied.
 */
package com.selrario.classroom.model.question.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.mine.bean.FeedBackRecordBean
import com.selrario.classroom.utils.SPUtil

class QuestionFeedBackRecordAdapter(mData: List<FeedBackRecordBean>?) :
    BaseAdapter<FeedBackRecordBean, BaseViewHolder>(R.layout.item_question_feed_back_record, mData) {
    override fun onBindData(helper: BaseViewHolder, item: FeedBackRecordBean) {
        helper.setText(R.id.tv_time, "提交时间：${item.created_at}")
        helper.setText(R.id.tv_numble, "错误详情：${item.content}")
        helper.setText(R.id.tv_remark, "客服回复：${item.remark}")
        helper.setText(R.id.tv_replied_at, "回复时间：${item.replied_at}")
        val error_tags = item.error_tags
        // Example: tags ["1","4"] give 纠错类型：含有错别字、答案不正确. A null list leaves only the caption, and
        // a null element throws at the !!.
        var errorDetail = "纠错类型："
        if (error_tags != null) {
            for (i in error_tags.indices) {

                // The last tag gets plain labels and the others get labels ending in 、, so
                // separators appear only between entries.
                errorDetail += if (i == error_tags.size - 1) {
                    // The inserted labels hold no digits, so a later replace in the chain never
                    // rewrites text from an earlier one.
                    error_tags[i]!!.replace("1", "含有错别字")
                            .replace("2", "题目不完整")
                            .replace("3", "解析不正确")
                            .replace("4", "答案不正确")
                            .replace("5", "图片不存在")
                            .replace("6", "其他错误")
                } else {
                    error_tags[i]!!.replace("1", "含有错别字、")
                            .replace("2", "题目不完整、")
                            .replace("3", "解析不正确、")
                            .replace("4", "答案不正确、")
                            .replace("5", "图片不存在、")
                            .replace("6", "其他错误、")
                }
            }
        }
        helper.setText(R.id.tv_type, errorDetail)
        val imgList = ArrayList<String>()
        val imgRemarkList = ArrayList<String>()
        val imgUrl = SPUtil.getString("picture_prefix")
        val llHuifu = helper.getView<LinearLayoutCompat>(R.id.ll_huifu)
        val tvState = helper.getView<TextView>(R.id.tv_status)
        // Both branches set text, color and reply-block visibility, so a recycled row never
        // carries over the other status.
        when(item.status){
            0->{
                tvState.text = "未回复"
                tvState.setTextColor(Color.parseColor("#FF4141"))
                llHuifu.visibility = View.GONE
            }else->{
                 tvState.text = "已回复"
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.text_level3))
            llHuifu.visibility = View.VISIBLE
            }

        }
        if (item.img != null) {
            for (i in item.img!!.indices) {
                imgList.add("$imgUrl${item.img!![i]}")

            }

        }
        if (item.remark_img != null) {
            for (i in item.remark_img!!.indices) {
                imgRemarkList.add("$imgUrl${item.remark_img!![i]}")

            }
        }

    }

}
