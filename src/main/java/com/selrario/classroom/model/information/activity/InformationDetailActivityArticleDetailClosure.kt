/*
 * Fills the article detail screen once the article request succeeds. It stores the bean on the
 * activity, where the article-like callback later reads and changes its likes. It appends the
 * article's comments to activity.mylist behind myAdapter and sets the title, author, time and
 * count labels. It hands the content and tags to the activity's own methods and shows the like
 * icon. Half a second later it checks both comment sources to show or hide the empty-comments
 * view.
 */
package com.selrario.classroom.model.information.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.selrario.classroom.R
import com.selrario.classroom.bean.ArticleDetailBean
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.StringUtils
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.MyCallBack

/**
 * 资讯详情
 * from:InformationDetailActivity
 */
class InformationDetailActivityArticleDetailClosure(private val activity: InformationDetailActivity) : MyCallBack<ArticleDetailBean>(activity) {

    override fun onSuccess(response: ArticleDetailBean?) {
        response?.let { bean ->
            activity.articleDetailBean = bean
            // Comments are appended, so any items already in mylist are kept ahead of them.
            activity.mylist.addAll(bean.user_article_comments as MutableList<UserArticleComment>)
            activity.myAdapter.notifyDataSetChanged()

            activity.findViewById<TextView>(R.id.tv_title).text = bean.title
            ImageUtil.LoadImage(mContext, bean.admin_avatar, activity.findViewById<CircleImageView>(R.id.iv_head))
            activity.findViewById<TextView>(R.id.tv_admin_nickname).text = bean.admin_nickname
            activity.findViewById<TextView>(R.id.tv_time).text = bean.created_at
            // The view, like and both comment-count labels are all passed through
            // StringUtils.showMoreThan1W before display.
            activity.findViewById<TextView>(R.id.tv_views).text = StringUtils.showMoreThan1W(bean.views).toString()
            activity.findViewById<TextView>(R.id.tv_likes2).text = StringUtils.showMoreThan1W(bean.likes).toString()
            activity.findViewById<TextView>(R.id.tv_comment_count).text = StringUtils.showMoreThan1W(bean.comment_count).toString()
            activity.findViewById<TextView>(R.id.tv_comment_count2).text = StringUtils.showMoreThan1W(bean.comment_count).toString()
            // A zero comment count hides the comment-count row, and any other value shows it.
            if (bean.comment_count == 0) {
                activity.findViewById<LinearLayoutCompat>(R.id.ll_comment_count).visibility = View.GONE
            } else {
                activity.findViewById<LinearLayoutCompat>(R.id.ll_comment_count).visibility = View.VISIBLE
            }
            // Rendering the content and the tags is left to the activity's dealWebContent and
            // initTag.
            activity.dealWebContent(bean.content)
            activity.initTag(bean.article_tags)
            //点赞状态
            if (bean.is_like == 1)
                // When is_like is 1 the icon is red_like, and any other value gets the black
                // stroke icon.
                activity.findViewById<ImageView>(R.id.iv_article_like).setImageResource(R.mipmap.red_like)
            else activity.findViewById<ImageView>(R.id.iv_article_like).setImageResource(R.mipmap.like_stroke_black)

            // The check runs 500 ms later on BackgroundTasks, so it reads mDatas and mylist as
            // they stand then. The empty view shows only when mDatas is non-null and empty and
            // mylist is also empty. Otherwise, including when mDatas is null, the view is hidden.
            BackgroundTasks.getInstance().postDelayed({
                val list = activity.mDatas
                if (list != null && list.size == 0 && activity.mylist.size == 0) {
                    activity.findViewById<View>(R.id.view_info_pinlun).visibility = View.VISIBLE
                } else
                    activity.findViewById<View>(R.id.view_info_pinlun).visibility = View.GONE
            }, 500)
        }
    }

}
