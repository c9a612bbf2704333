/*
 * Binds article list rows: each ArticleGroupBean supplies the title, a relative publish-time
 * label, view and like counts with Chinese suffixes, and a cover image loaded into iv_image.
 * formatPublishTime builds the time label by comparing calendar days in the device's default time
 * zone rather than raw elapsed hours.
 */
package com.selrario.classroom.model.information.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.ArticleGroupBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.StringUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ArticleGroupAdapter(mData: MutableList<ArticleGroupBean>?) :
    BaseAdapter<ArticleGroupBean, BaseViewHolder>(R.layout.item_article_group, mData) {
    override fun onBindData(helper: BaseViewHolder, item: ArticleGroupBean) {
        helper.setText(R.id.tv_time, formatPublishTime(item.create_time))
        helper.setText(R.id.tv_title, item.title)
        // Counts of 10000 or more go through StringUtils.showMoreThan1W with the 万 suffix. Smaller
        // counts are shown as they are, so 9999 becomes "9999人阅读". The like line below follows the
        // same rule.
        helper.setText(R.id.tv_looked,if (item.views>=10000) "${StringUtils.showMoreThan1W(item.views,"万人阅读")}" else "${item.views}人阅读")
        helper.setText(R.id.tv_like,if (item.likes>=10000) "${StringUtils.showMoreThan1W(item.likes,"万人喜欢")}" else "${item.likes}人喜欢")

        //封面图
        val banner = helper.getView<ImageView>(R.id.iv_image)

        ImageUtil.LoadImage(
            context = mContext,
            url = item.thumbnail,
            imageView = banner
        )
    }

    /**
     * 格式化发表时间为（今天、昨天 16：27、年月日 16：27）这种格式
     *
     * @param createTime 单位为秒
     */
    private fun formatPublishTime(createTime: Long): String? {
        // Zero or negative seconds mean there is no usable time, so the label is left empty. The
        // function never actually returns null, despite its nullable type.
        if (createTime <= 0) {
            return ""
        }
        val timestamp = createTime * 1000
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        val nowCal = Calendar.getInstance()
        val nowDate = nowCal.clone() as Calendar
        // Both calendars are cut back to local midnight so the difference counts calendar days,
        // not 24-hour spans. A post at 23:00 on the 8th, viewed at 09:00 on the 10th, gives day =
        // 2.
        nowDate[Calendar.HOUR_OF_DAY] = 0
        nowDate[Calendar.MINUTE] = 0
        nowDate[Calendar.SECOND] = 0
        nowDate[Calendar.MILLISECOND] = 0
        val nowTime = nowDate.timeInMillis
        val inputDate = cal.clone() as Calendar
        inputDate[Calendar.HOUR_OF_DAY] = 0
        inputDate[Calendar.MINUTE] = 0
        inputDate[Calendar.SECOND] = 0
        inputDate[Calendar.MILLISECOND] = 0
        val inputTime = inputDate.timeInMillis
        val day = ((nowTime - inputTime) / (24 * 60 * 60 * 1000)).toInt()
        val sdf = SimpleDateFormat("HH:mm", Locale.CHINA)
        val hourAndMinutes = sdf.format(Date(timestamp))
        // Any timestamp at or after today's midnight gives day <= 0 and is labelled 今天. This
        // includes timestamps in the future.
        return if (day <= 0) {
            "今天 $hourAndMinutes"
        } else if (day == 1) {
            "昨天 $hourAndMinutes"
        } else if (cal[Calendar.YEAR] == nowCal[Calendar.YEAR]) {
            val month = cal[Calendar.MONTH] + 1
            val dayOfMonth = cal[Calendar.DAY_OF_MONTH]
            "${month}月${dayOfMonth}日 $hourAndMinutes"
        } else {
            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH] + 1
            val dayOfMonth = cal[Calendar.DAY_OF_MONTH]
            "${year}年${month}月${dayOfMonth}日 $hourAndMinutes"
        }
    }
}
