/*
 * Applies the result of liking or unliking the article itself. The icon follows the returned
 * is_like, and the count is kept in activity.articleDetailBean. That bean is set by
 * InformationDetailActivityArticleDetailClosure, so the detail request must have succeeded first
 * or the !! throws.
 */
package com.selrario.classroom.model.information.activity

import android.widget.ImageView
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.utils.StringUtils
import unnamed.MyCallBack

/**
 * 给文章点赞
 * from:InformationDetailActivity
 */
class InformationDetailActivityArticleLikeClosure(private val activity: InformationDetailActivity) : MyCallBack<UserArticleComment>(activity) {

    override fun onSuccess(response: UserArticleComment?) {
        response?.let { bean ->
            if (bean.is_like == 1) {
                // When is_like is 1 the article is liked, so it gets the red icon and one more
                // like.
                activity.findViewById<ImageView>(R.id.iv_article_like).setImageResource(R.mipmap.red_like)
                // The count is kept in the article's bean, not read back from tv_likes2, whose
                // text showMoreThan1W may have shortened (e.g. "1.2w").
                activity.articleDetailBean!!.likes++
                activity.findViewById<TextView>(R.id.tv_likes2).text = StringUtils.showMoreThan1W(activity.articleDetailBean!!.likes).toString()
            } else {
                // Any other is_like value counts as unliked, so it gets the unlike icon and the
                // stored count drops by one.
                activity.findViewById<ImageView>(R.id.iv_article_like).setImageResource(R.mipmap.unlike)
                activity.articleDetailBean!!.likes--
                activity.findViewById<TextView>(R.id.tv_likes2).text = StringUtils.showMoreThan1W(activity.articleDetailBean!!.likes).toString()
            }
        }
    }

}
