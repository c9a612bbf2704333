/*
 * Binds one linked store product per row, showing its cover, name, sales count, current price, a
 * struck-through original price and a store tag chosen from type. Every view is looked up from the
 * holder and set again on each bind, so a recycled row is overwritten field by field. The
 * exception is the tag: when type is neither "1" nor "2", its text and background are left as they
 * were.
 */
package com.selrario.classroom.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.thirdext.superplayer.model.utils.BindProduct
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TextUtil

/**
 * Rows come from mData and use item_bind_product as the row layout; the per-row work happens in
 * the onBindData override.
 */
class BindProductAdapter(mData: List<BindProduct>) :
    BaseAdapter<BindProduct, BaseViewHolder>(R.layout.item_bind_product, mData) {

    override fun onBindData(helper: BaseViewHolder, item: BindProduct) {

        val viewLine = helper.getView<View>(R.id.view_line)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)

        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        val tvTitle = helper.getView<TextView>(R.id.tv_course_name)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price)
        val tvPrice = helper.getView<TextView>(R.id.tv_pintuan_or_youhui_price)
        val tvValidity = helper.getView<TextView>(R.id.tv_coupon_validity)
        val tvSales = helper.getView<TextView>(R.id.tv_student_nums)
        tvValidity.visibility = View.GONE

        // Only the original price gets strike-through paint. The assignment replaces the
        // TextView's whole paint flag set rather than adding to it.
        tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvOriginalPrice.typeface = TextUtil.getMediumDin(mContext)
        tvPrice.typeface = TextUtil.getMediumDin(mContext)

        // Only "1" and "2" set the tag. Any other type keeps whatever text and background the
        // reused view already had.
        when (item.type) {
            "1" -> {
                tvTag.text = "天猫"
                tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_red_lefttop)
            }
            "2" -> {
                tvTag.text = "淘宝"
                tvTag.setBackgroundResource(R.drawable.shape_corner_8_base_orange_lefttop)
            }
        }
        ImageUtil.LoadImage(mContext, item.cover, ivCover)
        tvTitle.text = item.name
        tvSales.text = "${StringUtils.showMoreThan1W(item.sale_number.toInt())}人付款"

        tvPrice.text = SpanUtil.setTextViewSizeSpannable(
            "￥${
                ArithUtil.subZero(
                    item.price.toDouble()
                )
            }", 1, 10f, 18f
        )

        tvOriginalPrice.text = SpanUtil.setTextViewSizeSpannable(
            "￥${
                ArithUtil.subZero(
                    item.original_price.toDoubleOrNull() ?: 0.0
                )
            }", 1, 10f, 12f
        )
        // This compares the raw strings, not the numbers. For example, "99" and "99.00" count as
        // different, so the struck-through price stays visible.
        if (item.price == item.original_price) {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
        }

        // the last item hides its divider
        if (helper.layoutPosition == data.size - 1) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
    }
}
