/*
 * Binds one course search result row: name, validity date with lesson count, up to three teacher
 * avatars in a horizontal list, a trial badge, a sign-up or purchase count, and a price block. The
 * price block takes one of five layouts from the item's string flags, checked in a fixed order. A
 * later check on the sale start time can overwrite the badge and count text that the chosen layout
 * set. Rows are recycled, so each price branch sets the visibility of all five price views instead
 * of relying on layout defaults.
 */
package com.selrario.classroom.model.course.adapter

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.adapter.TeacherVerAdapter
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.model.course.CourseSearchTextView
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TextUtil

class CoursesSearchResAdapter(mData: List<CourseCommonBean>) : BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_courses_common, mData) {
    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        val tvName: CourseSearchTextView = helper.getView(R.id.tv_name)
        val tvDate: TextView = helper.getView(R.id.tv_date)
        val tvTestStudy: TextView = helper.getView(R.id.tv_test_study)
        val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)
        val tv_free: TextView = helper.getView(R.id.tv_free)
        val tv_sale_or_gp: TextView = helper.getView(R.id.tv_sale_or_gp)
        val tvPricePre: TextView = helper.getView(R.id.tv_price_pre)
        val tvPrice: TextView = helper.getView(R.id.tv_price)
        val tvFinalPrice: TextView = helper.getView(R.id.tv_pintuan_or_youhui_price)
        val tvSaleCount: TextView = helper.getView(R.id.tv_sale_count)

        // Assigning the flags replaces any other paint flags on this view with strike-through
        // alone, so the original price is always drawn crossed out.
        tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //加中划线
        tvPrice.typeface = TextUtil.getMediumDin(mContext)
        tvFinalPrice.typeface = TextUtil.getMediumDin(mContext)

        //老师头像
        var recyTeacherAdapter: TeacherVerAdapter? = null
        // A null teacher list counts as size 0 and takes this branch, so the list is handed over
        // as is. Lists of four or more are cut to their first three entries, so five teachers show
        // only the first three.
        if ((item.teacher_list?.size ?: 0) <= 3) {
            recyTeacherAdapter = TeacherVerAdapter(item.teacher_list)
            recyclerView.adapter = recyTeacherAdapter
        } else {
            val newList: MutableList<TeacherBean> = ArrayList()
            newList.add(item.teacher_list!![0])
            newList.add(item.teacher_list!![1])
            newList.add(item.teacher_list!![2])
            recyTeacherAdapter = TeacherVerAdapter(newList)
            recyclerView.adapter = recyTeacherAdapter
        }
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Tapping any teacher avatar opens the course detail screen for this row's course_id, not
        // a page for that teacher.
        recyTeacherAdapter.setOnItemClickListener { adapter, view, posi ->
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", item.course_id)
            mContext.startActivity(intent)
        }
        tvName.setCustomText(item.name)
        // When study_end_at is null the date view is cleared.
        item.study_end_at?.let {
            tvDate.text = "课程有效期：$it" + "  课时:${item.section_count}节"
        } ?: run {
            tvDate.text = ""
        }

        // INVISIBLE rather than GONE keeps the count's space, so nearby views do not shift when
        // the flag is "0". Any other value, including null, shows the count.
        if (item.is_show_sale == "0") {
            tvSaleCount.visibility = View.INVISIBLE
        } else {
            tvSaleCount.visibility = View.VISIBLE
        }

        // Free courses label the count as sign-ups and hide the price views. The final price is
        // made INVISIBLE, so its space stays reserved.
        if (item.is_free == "1") {
            //免费
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人报名"
            tv_free.visibility = View.VISIBLE
            tvPricePre.visibility = View.GONE
            tv_sale_or_gp.visibility = View.GONE
            tvPrice.visibility = View.GONE
            tvFinalPrice.visibility = View.INVISIBLE
        } else {
            //付费
            tvSaleCount.text = StringUtils.showMoreThan10W(item.sale_number) + "人购买"
            // Only the first matching flag among is_team_buy, is_group_buy and is_coupon applies,
            // so a course with both is_team_buy and is_group_buy set shows the limited-free
            // layout.
            if (item.is_team_buy == "1") {
                //限免  限时免费
                tv_sale_or_gp.visibility = View.VISIBLE
                tv_sale_or_gp.text = "限免"
                tv_sale_or_gp.setBackgroundResource(R.drawable.shape_corner_4_base_green)
                tv_free.visibility = View.GONE
                tvPricePre.visibility = View.GONE
                tvPrice.visibility = View.VISIBLE
                tvFinalPrice.visibility = View.VISIBLE
                tvPrice.text = "￥" + ArithUtil.subZero(item.price)
                tvFinalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                tvFinalPrice.text = "免费"
            } else if (item.is_group_buy == "1") {
                //拼团
                tv_free.visibility = View.GONE
                tv_sale_or_gp.visibility = View.VISIBLE
                tvPricePre.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                tvFinalPrice.visibility = View.VISIBLE
                // The badge shows the group size: a group_limit_count of 3 gives "3人团", next to
                // the struck-through original price.
                tv_sale_or_gp.text = "${item.group_limit_count}人团"
                tv_sale_or_gp.setBackgroundResource(R.drawable.shape_corner_4_ff7620)
                tvPrice.text = "￥" + ArithUtil.subZero(item.price)
                // The group price comes from group_amount and uses the same span arguments as the
                // coupon and plain price branches.
                tvFinalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_orange4))
                //显示拼团价格
                tvFinalPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(item.group_amount), 1, 10f, 18f)
            } else if (item.is_coupon == "1") {
                //优惠券价格
                tv_free.visibility = View.GONE
                tvPricePre.visibility = View.GONE
                tv_sale_or_gp.visibility = View.VISIBLE
                tvPrice.visibility = View.VISIBLE
                tvFinalPrice.visibility = View.VISIBLE
                tv_sale_or_gp.text = "券后"
                tv_sale_or_gp.setBackgroundResource(R.drawable.shape_corner_4_ff4141)
                tvPrice.text = "￥" + ArithUtil.subZero(item.price)
                // The coupon price passes item.price and coupon_amount through ArithUtil.sub. The
                // struck-through view keeps the undiscounted item.price.
                tvFinalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
                //显示优惠券价格
                tvFinalPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(ArithUtil.sub(item.price, item.coupon_amount)), 1, 10f, 18f)
            } else {
                // With no promotion flag set, only the final price is shown, in red, holding the
                // plain item.price.
                tvFinalPrice.visibility = View.VISIBLE
                tv_free.visibility = View.GONE
                tvPricePre.visibility = View.GONE
                tv_sale_or_gp.visibility = View.GONE
                tvPrice.visibility = View.GONE
                tvFinalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
                //价格
                tvFinalPrice.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(item.price), 1, 10f, 18f)
            }
        }

        //是否试学
        if (item.is_test == "1") {
            tvTestStudy.visibility = View.VISIBLE
        } else {
            tvTestStudy.visibility = View.GONE
        }

        //是否预约
        val start_time = item.sale_start_at
        // sale_start_at is multiplied by 1000, so it is compared as seconds against the
        // millisecond clock. A start 60 seconds from now gives a value 60000 above
        // currentTimeMillis and switches the row to reservation mode. This runs after the price
        // branches, so it overrides the badge text, background and visibility and the count text
        // they set. The price views keep whatever state their branch gave them.
        if (start_time * 1000 > System.currentTimeMillis()) {
            //未开始
            tv_sale_or_gp.visibility = View.VISIBLE
            tv_sale_or_gp.text = "预约"
            tv_sale_or_gp.setBackgroundResource(R.drawable.shape_corner_4_base_green)
            // The count now shows reserve_number instead of sale_number, but whether it is visible
            // still follows is_show_sale.
            tvSaleCount.text = StringUtils.showMoreThan10W(item.reserve_number)+"人预约"
        }
    }

}
