/*
 * Drives two kinds of pop-up flows: a treasure-chest sequence and a bottom sheet showing one
 * comment with its paged replies. The chest sequence fades step one, then posts a roll runnable
 * toward a computed target index, flips a card, and either jumps to a tab screen or opens an H5
 * order page in a web view. Listener lambdas live in the object and are registered through
 * setters; reply-pop taps forward ids, views and the adapter to those lambdas, so the setters must
 * have run before a user taps like, delete or send. Values that the chest callbacks must see
 * change are passed in Ref holders rather than as plain locals.
 */
package com.selrario.classroom.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import com.selrario.classroom.web.XWebViewActivity
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * As a Kotlin object there is one instance, so every pop shares these listeners and currentPage,
 * and a later setter call replaces the lambda for pops already showing.
 */
object CommonPopUtils {

    /**
     * 显示打开宝箱的弹窗 第一步界面的监听事件回调
     */
    private lateinit var rightListener: () -> Unit
    /**
     * Gets the top-level comment id together with the like icon and count text, so the registered
     * lambda updates those views itself.
     */
    private lateinit var onLikeListener: (commentId: Int, ivIsLike: ImageView, tvLikes: TextView) -> Unit
    /**
     * Gets a reply's id, the adapter and the row position; a null row is reported with id 0.
     */
    private lateinit var onChildLikeListener: (commentId: Int, adapter: InfoCommentChildAdapter, position: Int) -> Unit
    /**
     * Same arguments as the like callback, with a null row also reported as id 0.
     */
    private lateinit var onChildDeleteListener: (commentId: Int, adapter: InfoCommentChildAdapter, position: Int) -> Unit
    /**
     * Fired on send; gets the parent comment id, the typed text (empty string when null), the list
     * backing the reply adapter, the adapter and the count view.
     */
    private lateinit var onCommentListener: (
        id: Int,
        content: String,
        sublist: MutableList<UserArticleComment>,
        adapter: InfoCommentChildAdapter,
        tvCommentCount: TextView
    ) -> Unit

    /**
     * Reset to 1 when the reply pop opens and on pull-to-refresh; the load-more footer leaves it
     * as it is here.
     */
    private var currentPage = 1


    //第1步--》第2步
    private fun showOpenChestPopStep1Done(
        clOpenChestStep1: ConstraintLayout,
        clOpenChestStep2: ConstraintLayout,
        targetPosition: Ref.IntRef,
        totalTurns: Ref.IntRef,
        data: Ref.ObjectRef<out List<*>>,
        finalPosition: Ref.IntRef,
        currentPosition: Ref.IntRef,
        mHandler: Handler,
        rvList: RecyclerView,
        mContext: Context,
        container: ConstraintLayout,
        clOpenChestStep3: ConstraintLayout,
        view: View
    ) {
        // rightListener is lateinit, so it is called only once it has been assigned.
        if (::rightListener.isInitialized) rightListener()

        // 第①步动画渐隐
        val animator1 = ObjectAnimator.ofFloat(clOpenChestStep1, "alpha", 1f, 0.1f)
        // Fades step one from full alpha to 0.1 over 1000 ms; step two appears only in the end
        // callback, not while the fade runs.
        animator1.interpolator = AccelerateDecelerateInterpolator()
        animator1.duration = 1000
        animator1.start()
        animator1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                // The roll delay starts at 50 ms and is held in a LongRef, so the runnable can
                // change it between its own posts.
                val rollDelay = Ref.LongRef()
                rollDelay.element = 50


                // 动画结束后，隐藏第一步
                clOpenChestStep2.visibility = View.VISIBLE
                // GONE rather than just faded, so step one stops taking layout space and touches.
                clOpenChestStep1.visibility = View.GONE

                // 计算目标位置
                targetPosition.element = totalTurns.element * data.element.size + finalPosition.element
                // The target is totalTurns full passes over the data plus finalPosition, e.g. 3
                // turns over 8 items with finalPosition 5 gives 29, and the roll counter restarts
                // at 0 before the first post.
                currentPosition.element = 0

                // 开始滚动抽奖
                mHandler.post(
                    ChestRollRunnable(
                        currentPosition,
                        rollDelay,
                        rvList,
                        targetPosition,
                        mHandler,
                        mContext,
                        container,
                        clOpenChestStep2,
                        clOpenChestStep3
                    )
                )
            }
        })
    }

    private fun dismissOpenChestPopFromStep1(
        rightPopupWindow: CustomPopWindow, view: View
    ) {
        // Both dismiss helpers ignore the view argument and only close the given popup.
        rightPopupWindow.dissmiss()
    }

    private fun dismissOpenChestPopFromStep2(
        rightPopupWindow: CustomPopWindow, view: View
    ) {
        rightPopupWindow.dissmiss()
    }

    private fun openOrderDetailsFromChest(
        id: Int,
        last_open_id: Int,
        mContext: Context,
        view: View
    ) {
        // The H5 base URL comes from the config JSON cached under "config_bean", parsed again on
        // every call; the category id and last open record id become query parameters.
        val config = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        val loadUrl =
            config?.app_h5_url + "treasureChest/orderDetails?from=app&category_id=${id}&record_id=${last_open_id}"
        val intent = Intent(mContext, XWebViewActivity::class.java)
        // Tells the web view screen to hide its right-side control.
        intent.putExtra("is_hide_right", true)
        intent.putExtra("url", loadUrl)
        mContext.startActivity(intent)
    }

    private fun onOpenChestButtonClick(
        tvOpenChestButton: TextView,
        rightPopupWindow: CustomPopWindow,
        mContext: Context,
        id: Int,
        lastOpenId: Int,
        view: View
    ) {
        // The action is picked by comparing the shown label with two literals; any other text
        // makes the click do nothing.
        if (tvOpenChestButton.text == "去使用") {
            rightPopupWindow.dissmiss()
            val intent = Intent(mContext, TabActivity::class.java)
            // "去使用" dismisses the pop, posts JUMP_WELFARE and then starts TabActivity, while "去领奖"
            // opens the order-details page and leaves the pop open.
            EventBus.getDefault().post(MyEvent(MyEvent.JUMP_WELFARE))
            mContext.startActivity(intent)
        } else if (tvOpenChestButton.text == "去领奖") {
            val config =
                GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
            val loadUrl =
                config?.app_h5_url + "treasureChest/orderDetails?from=app&category_id=${id}&record_id=${lastOpenId}"
            val intent = Intent(mContext, XWebViewActivity::class.java)
            intent.putExtra("url", loadUrl)
            intent.putExtra("is_hide_right", true)
            mContext.startActivity(intent)
        }
    }

    private fun flipCard(
        mContext: Context,
        flipCardContainer: View,
        frontView: View,
        backView: View
    ) {
        // 设置相机距离，调整翻转的3D效果
        val isFront = Ref.BooleanRef()
        isFront.element = true
        // Scaled by screen density, e.g. density 3 gives 8000 * 200 * 3 = 4,800,000; so large a
        // distance keeps the 3D rotation from looking stretched.
        val cameraDistance = 8000 * 200 * mContext.resources.displayMetrics.density
        flipCardContainer.cameraDistance = cameraDistance
        frontView.cameraDistance = 0f
        backView.cameraDistance = 0f

        // 初始化背面视图的方向
        backView.scaleX = -1f  // 确保背面方向正确

        // 翻转动画
        val flipAnimator = ObjectAnimator.ofFloat(flipCardContainer, "rotationY", 0f, 180f)
        flipAnimator.duration = 1000
        flipAnimator.interpolator = AccelerateDecelerateInterpolator()

        flipAnimator.addUpdateListener {
            val animatedValue = flipAnimator.animatedValue as Float
            Logger.e("showOpenChestPop animatedValue = $animatedValue")
            // 90° is where the card is edge-on, so swapping faces there hides the switch; below it
            // the front shows and from it on the back does.
            if (flipAnimator.animatedValue as Float >= 90f) {
                // 当达到90度时，切换可见状态
                backView.visibility = View.VISIBLE
                frontView.visibility = View.INVISIBLE
            } else {
                backView.visibility = View.INVISIBLE
                frontView.visibility = View.VISIBLE
            }
        }

        // 创建动画集
        val animatorSet = AnimatorSet()
        // A set holding a single animator; the end listener below is attached to the set.
        animatorSet.play(flipAnimator)

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束后，如果翻转了一次，则重置旋转角度
                if (isFront.element) {
                    flipCardContainer.rotationY = 0f  // 恢复到正常视图（正面）
                    backView.visibility = View.INVISIBLE
                    isFront.element = !isFront.element
                }
            }
        })
        animatorSet.start()
    }

    //监听点赞
    fun setOnLikeListener(listener: (commentId: Int, ivIsLike: ImageView, tvLikes: TextView) -> Unit) {
        // Each setter overwrites the shared lambda, so only the last registration is called.
        onLikeListener = listener
    }

    //二级评论页面--点赞相关监听
    fun setOnChildLikeListener(listener: (commentId: Int, adapter: InfoCommentChildAdapter, position: Int) -> Unit) {
        onChildLikeListener = listener
    }

    //二级评论页面--删除评论相关的监听
    fun setOnChildDeleteListener(listener: (commentId: Int, adapter: InfoCommentChildAdapter, position: Int) -> Unit) {
        onChildDeleteListener = listener
    }

    //评论相关的监听
    fun setOnCommentListener(listener: (id: Int, content: String, sublist: MutableList<UserArticleComment>, adapter: InfoCommentChildAdapter, tvCommentCount: TextView) -> Unit) {
        onCommentListener = listener
    }

    /**
     * 显示二级评论列表
     */
    fun showInfoReplyPop(
        mContext: Context,
        rootView: View,
        comment: UserArticleComment,
        activity: Activity
    ) {
        // Every new reply pop starts again from the first page.
        currentPage = 1
        // Ref holders let the click lambdas below share the comment id and the very list instance
        // that the adapter is built on.
        var commentId = Ref.IntRef()
        commentId.element = comment.id
        var sublist = Ref.ObjectRef<MutableList<UserArticleComment>>()
        sublist.element = mutableListOf()

        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_show_info_reply_pop, null)
        // Full width by 679 dp high, dismissed by an outside touch, with the background dimmed to
        // 0.4 alpha.
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 679f)
            ) // 设置宽高
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f) // 设置背景透明度
            .create()

        // 显示在底部
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val mIvClose = view.findViewById<ImageView>(R.id.iv_close)
        val mIvAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val mTvUserNickname = view.findViewById<TextView>(R.id.tv_user_nickname)
        val mTvContent = view.findViewById<TextView>(R.id.tv_content)
        val mTvCreatedAt = view.findViewById<TextView>(R.id.tv_created_at)
        val mTvStatus = view.findViewById<TextView>(R.id.tv_status)
        val mTvLikes = view.findViewById<TextView>(R.id.tv_likes)
        val mTvHuiFu = view.findViewById<TextView>(R.id.tv_huifu)
        val mTvCommentCount = view.findViewById<TextView>(R.id.tv_comment_count)
        val mTvSend = view.findViewById<TextView>(R.id.tv_send)
        val mIvStatus = view.findViewById<ImageView>(R.id.iv_status)
        val mIvIsLike = view.findViewById<ImageView>(R.id.iv_is_like)
        val mLLStatus = view.findViewById<LinearLayoutCompat>(R.id.ll_status)
        mTvCreatedAt.text = comment.created_at
        mTvContent.text = comment.content
        mTvCommentCount.text = comment.reply_count.toString()
        mTvLikes.text = comment.likes.toString()
        //评论文案动态显示全部
        showContentLines(
            mTvContent,
            comment,
            mTvStatus,
            mIvStatus,
            mLLStatus
        )


        val mRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val mRVChild = view.findViewById<RecyclerView>(R.id.recycler_view_child)
        val avatar = comment.user_avatar
        ImageUtil.LoadImage(mContext, avatar, mIvAvatar)
        mTvUserNickname.text = comment.user_nickname

        // The same sublist.element instance goes to the adapter, the reply loader and the comment
        // listener.
        val adapter = InfoCommentChildAdapter(sublist.element)
        adapter.setImageTypeBig()

        mRVChild.adapter = adapter
        mRVChild.layoutManager = LinearLayoutManager(mContext)
        // Dispatches by the id of the tapped child view inside a reply row.
        adapter.setOnItemChildClickListener { _, itemView, position ->
            when (itemView.id) {
                R.id.iv_is_like -> onChildLikeListener(
                    adapter.data[position]?.id ?: 0,
                    adapter,
                    position
                )

                R.id.iv_delete -> {
                    onChildDeleteListener(
                        adapter.data[position]?.id ?: 0,
                        adapter,
                        position
                    )
                }

                R.id.ll_status -> {
                    // Flips the row's expand flag and redraws only that row.
                    adapter.data[position]?.expand =
                        !adapter.data[position]?.expand!!
                    adapter.notifyItemChanged(position)
                }
            }
        }
        //设置关闭按钮
        mIvClose.setOnClickListener {
            popupWindow.dissmiss()
        }


        //设置点赞按钮
        if (comment.is_like == 1) {
            mIvIsLike.setImageResource(R.mipmap.red_like)
        } else {
            mIvIsLike.setImageResource(R.mipmap.unlike)
        }
        mIvIsLike.setOnClickListener {
            onLikeListener(
                commentId.element,
                mIvIsLike,
                mTvLikes
            )
        }

        // First load of replies, with currentPage already reset to 1.
        articleCommentReplyList(
            mContext,
            commentId.element,
            mRefreshLayout,
            adapter,
            sublist.element
        )

        mRefreshLayout.setOnRefreshListener {
            currentPage = 1
            articleCommentReplyList(
                mContext,
                commentId.element,
                mRefreshLayout,
                adapter,
                sublist.element
            )
        }

        // Inflated against the RecyclerView's parent with attach false, so it gets fitting layout
        // params without being added there; the adapter owns it as a footer.
        val footerView =
            activity.layoutInflater.inflate(
                R.layout.view_load_more,
                mRVChild.parent as ViewGroup,
                false
            )
        // Tapping the footer loads again without resetting currentPage.
        footerView.setOnClickListener {
            articleCommentReplyList(
                mContext,
                commentId.element,
                mRefreshLayout,
                adapter,
                sublist.element
            )
        }
        adapter.addFooterView(footerView)

        //全文点击动态改变文本的展开和收起
        mTvStatus.setOnClickListener {
            // Toggles expand on the comment object itself, so the state survives while this object
            // is held, then redraws the text through showContentLines.
            comment.expand = !comment.expand
            showContentLines(
                mTvContent,
                comment,
                mTvStatus,
                mIvStatus,
                mLLStatus
            )
        }

        //点击回复
        mTvHuiFu.setOnClickListener {
            // Each tap opens the send pop and then registers the send callback, which forwards the
            // text to onCommentListener.
            showSendCommentPop(mContext, rootView)
            setSendClickListener {
                this.onCommentListener(
                    commentId.element,
                    it ?: "",
                    sublist.element,
                    adapter,
                    mTvCommentCount
                )
            }
        }
        // The send button repeats the reply button's flow, so both entry points post to the same
        // parent comment.
        mTvSend.setOnClickListener {
            showSendCommentPop(mContext, rootView)
            setSendClickListener {
                this.onCommentListener(
                    commentId.element,
                    it ?: "",
                    sublist.element,
                    adapter,
                    mTvCommentCount
                )
            }
        }


    }
}
