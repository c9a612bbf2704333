package com.selrario.classroom.utils.pop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.text.TextUtils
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
import com.selrario.classroom.model.question.adapter.LotteryAdapter
import com.selrario.classroom.model.question.bean.Prize
import com.selrario.classroom.model.question.bean.QuestionChestBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.web.XWebViewActivity
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 *  @Title : CommonPopUtils
 *  @Description : 通用的弹窗工具类
 */
class CommonPopUtils {
    companion object {
        /**
         * This is lateinit and never assigned in this class, so tapping the open button throws
         * unless something sets it first. It is shared by every instance because it sits in the
         * companion object.
         */
        private lateinit var rightListener: () -> Unit

        private var onLikeListener: ((Int, ImageView, TextView) -> Unit)? = null

        private var onChildLikeListener: ((Int, InfoCommentChildAdapter, Int) -> Unit)? = null

        private var onChildDeleteListener: ((Int, InfoCommentChildAdapter, Int) -> Unit)? = null

        private var onCommentListener: ((Int,String,MutableList<UserArticleComment>,InfoCommentChildAdapter, TextView) -> Unit)? = null

        /**
         * This paging state is shared by every instance. Opening a reply popup resets it, so only
         * one reply list can page correctly at a time.
         */
        private var currentPage = 1


    }


    /**
     * 开启题目宝箱的弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showOpenChestPop(
        mContext: Context,
        rootView: View,
        category_id: Int,
        record_id: Int,
        questionChestBean: QuestionChestBean
    ) {
        val currentIndex = Ref.IntRef()
        val targetIndex = Ref.IntRef()
        val repeatTimes = Ref.IntRef()
        val repeatCount = questionChestBean.prizes?.size ?: 1
        // Integer division spreads about 25 cells of scrolling across the prize list: 5 prizes
        // give 25 / 5 = 5 repeats, 30 prizes give 0. An empty list gives a divide-by-zero error,
        // while a null list gives a divisor of 1.
        repeatTimes.element = 25 / repeatCount
        var the_position =Ref.IntRef()
        val mylist = Ref.ObjectRef<List<Prize>>()
        mylist.element = mutableListOf<Prize>()
        // 只遍历一次原始列表
        questionChestBean.prizes?.let { prizes ->
            for (i in prizes.indices) {
                if (prizes[i].id == questionChestBean.prize_id) {
                    // If no prize matches prize_id, the_position stays 0 and the first prize is
                    // shown as the win.
                    the_position.element = i
                }
            }
            // This cast fails at runtime unless prizes is really a MutableList; mylist then
            // aliases the bean's list rather than copying it.
            mylist.element =  prizes as MutableList<Prize>
        }

        val repeatedList = mutableListOf<Prize>()
        // 生成目标列表（原始列表重复 repeatTimes + 1 次）
        for (i in 1..repeatTimes.element + 1) {
            repeatedList.addAll(mylist.element)
        }

        val lotteryAdapter: LotteryAdapter
        // This Handler uses the calling thread's Looper, so showOpenChestPop must run on the main
        // thread. Pending posts are never removed when the window is dismissed.
        val mHandler = Handler()


        //加载布局
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_open_chest, null)
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(popView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) //控制亮度
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)
        //初始化控件
        val ivClose = popView.findViewById<ImageView>(R.id.iv_close)
        val ivClose2 = popView.findViewById<ImageView>(R.id.iv_close2)
        val ivPrize = popView.findViewById<ImageView>(R.id.iv_prize)
        val ivChestTreasure = popView.findViewById<ImageView>(R.id.iv_chest_treasure)
        val tvOpenChest = popView.findViewById<TextView>(R.id.tv_open_chest)
        val tv_shop_goods_price = popView.findViewById<TextView>(R.id.tv_shop_goods_price)
        val tv_prize_name = popView.findViewById<TextView>(R.id.tv_prize_name)
        val tv_prize_number = popView.findViewById<TextView>(R.id.tv_prize_number)
        val container = popView.findViewById<ConstraintLayout>(R.id.container)
        val cl_step1 = popView.findViewById<ConstraintLayout>(R.id.cl_step1)
        val cl_step2 = popView.findViewById<ConstraintLayout>(R.id.cl_step2)
        val cl_step3 = popView.findViewById<ConstraintLayout>(R.id.cl_step3)
        val rv_lottery = popView.findViewById<RecyclerView>(R.id.rv_lottery)
        val ll_award = popView.findViewById<LinearLayoutCompat>(R.id.ll_award)
        val ll_black_bean = popView.findViewById<LinearLayoutCompat>(R.id.ll_black_bean)
        val tv_look_my_award = popView.findViewById<TextView>(R.id.tv_look_my_award)
        val tv_action = popView.findViewById<TextView>(R.id.tv_action)
        val tv_fuli = popView.findViewById<TextView>(R.id.tv_fuli)


        (ivChestTreasure.drawable as AnimationDrawable).start()
        // This indexes the list the loop filled, so a null or empty prizes list throws here before
        // the popup is usable.
        ImageUtil.LoadImage(mContext, mylist.element[the_position.element].cover?.get(0), ivPrize)
        tv_shop_goods_price.text = "￥" + mylist.element[the_position.element].price
        tv_prize_name.text = mylist.element[the_position.element].name
        tv_prize_number.text = mylist.element[the_position.element].number.toString()

        // Type 1 is treated as a physical award; every other type, including null, takes the "去使用"
        // branch.
        when (mylist.element[the_position.element].type) {
            1 -> {
                ll_award.visibility = View.VISIBLE
                tv_action.text = "去领奖"
                tv_fuli.visibility = View.GONE

            }

            else -> {
                ll_black_bean.visibility = View.VISIBLE
                tv_action.text = "去使用"
                tv_fuli.visibility = View.VISIBLE
            }
        }

        rv_lottery.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        lotteryAdapter = LotteryAdapter(repeatedList)
        rv_lottery.adapter = lotteryAdapter

        //点击事件
        // 打开宝箱按钮点击事件
        tvOpenChest.setOnClickListener {
            // This runs before the fade starts, once on every tap. Repeated taps start new
            // animations and new scroll loops.
            rightListener.invoke()
            val chestOpenAnimator = ObjectAnimator.ofFloat(cl_step1, "alpha", 1f, 0.1f)
            chestOpenAnimator.interpolator = AccelerateDecelerateInterpolator()
            chestOpenAnimator.duration = 1000L

            chestOpenAnimator.start()
            // The listener is added after start(). This still works because the 1000 ms animation
            // cannot end before the listener is attached on the same thread.
            chestOpenAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {

                        val initialDelay =  Ref.LongRef()
                        initialDelay.element =  50L // 初始延迟时间
                        cl_step2.visibility = View.VISIBLE
                        cl_step1.visibility = View.GONE
                    // The target lands in the final copy of the prize list. With 5 prizes, 5
                    // repeats and the winner at index 2, it is 5 * 5 + 2 = 27.
                    targetIndex.element=( (repeatTimes.element  * mylist.element.size)+the_position.element)
                    currentIndex.element = 0

                    // 逐项滚动抽奖列表，到达中奖位置后翻转卡片
                    mHandler.post(object : Runnable {
                        override fun run() {
                            // smoothScrollToPosition only scrolls until that item is visible, so
                            // it does not centre the winning cell.
                            rv_lottery.smoothScrollToPosition(currentIndex.element)
                            if (currentIndex.element >= targetIndex.element) {
                                mHandler.postDelayed({
                                    container.visibility = View.VISIBLE
                                    cl_step2.visibility = View.GONE
                                    flipCard(mContext, container, cl_step2, cl_step3)
                                }, 1000)
                            } else {
                                currentIndex.element++
                                mHandler.postDelayed(this, initialDelay.element)
                            }
                        }
                    })
                }
            })
        }
        ivClose.setOnClickListener() {
            window.dissmiss()
        }

        ivClose2.setOnClickListener() {
            window.dissmiss()
        }

        tv_look_my_award.setOnClickListener() {
            val apph5 = GsonUtil.GsonToBean(
                SPUtil.getString("config_bean"),
                ConfigBean::class.java
            )

            var apph5_url =
                apph5?.app_h5_url +
                        "treasureChest/orderDetails?from=app&category_id=$category_id&record_id=" + record_id
            val myintent = Intent(mContext, XWebViewActivity::class.java)
            myintent.putExtra("is_hide_right", true)
            myintent.putExtra("url", apph5_url)
            mContext.startActivity(myintent)
        }

        tv_action.setOnClickListener() {
            // The branch is picked by comparing the label text, so these strings must match the
            // ones set in the type switch above.
            if (tv_action.text == "去使用") {
                window.dissmiss()
                val intent = Intent(mContext, TabActivity::class.java)
                //切换到题库
                EventBus.getDefault().post(MyEvent(6))
                mContext.startActivity(intent)
            } else if (tv_action.text == "去领奖") {
                val apph5 = GsonUtil.GsonToBean(
                    SPUtil.getString("config_bean"),
                    ConfigBean::class.java
                )

                var apph5_url =
                    apph5?.app_h5_url +
                            "treasureChest/orderDetails?from=app&category_id=$category_id&record_id=" + record_id
                val myintent = Intent(mContext, XWebViewActivity::class.java)
                myintent.putExtra("url", apph5_url)
                myintent.putExtra("is_hide_right", true)
                mContext.startActivity(myintent)

            }
        }
    }



    /**
     * 翻转卡片动画
     */
    private fun flipCard(
        mContext: Context,
        container :View,
        cl_step2 : View, cl_step3 : View
    ){
        val isFront = Ref.BooleanRef()
        isFront.element = true
        // 设置缩放级别以禁用抖动
        val distance = 1600000.toFloat()
        // A very large camera distance keeps the rotating card from distorting in perspective
        // during the flip.
        val scale = mContext.getResources().getDisplayMetrics().density * distance
        container.setCameraDistance(scale)
        cl_step2.setCameraDistance(0f)
        cl_step3.setCameraDistance(0f)
        // 设置背面初始方向以匹配当前相机
        cl_step3.setScaleX(-1f)
        // 创建动画集
        val animatorSet = AnimatorSet()

        // 动画：0 到 180 度
        val animator1 =
            ObjectAnimator.ofFloat(container, "rotationY", 0f, 180f)
        animator1.setDuration(1000)
        animator1.interpolator = AccelerateDecelerateInterpolator()
        animator1.addUpdateListener { animation ->
            Logger.e("showOpenChestPop animatedValue = " + (animation.animatedValue as Float))
            // The faces swap at the midpoint, when the card is edge-on, so the change can't be
            // seen.
            if ((animation.animatedValue as Float) >= 90) {
                cl_step3.setVisibility(View.VISIBLE)
                cl_step2.setVisibility(View.INVISIBLE)
            } else {
                cl_step3.setVisibility(View.INVISIBLE)
                cl_step2.setVisibility(View.VISIBLE)
            }
        }
        animatorSet.play(animator1)

        // 动画监听器
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束后切换正反面状态
                isFront.element = !isFront.element
                // The rotation is reset after the end, so the back face stays mirrored by scaleX =
                // -1 with no rotation behind it. isFront is only toggled here and read nowhere
                // else.
                container.rotationY = 0f
                cl_step3.rotationY = 0f
            }
        })

        animatorSet.start()
    }





    /**
     * 点赞
     */
    fun setOnLikeListener(listener: (Int,ImageView,TextView) -> Unit) {
        onLikeListener = listener
    }

    /**
     *  点赞子评论
     */
    fun setOnChildLikeListener(listener: (Int,InfoCommentChildAdapter,Int) -> Unit) {
        onChildLikeListener = listener
    }

    /**
     *  删除子评论
     */
    fun setOnChildDeleteListener(listener: (Int,InfoCommentChildAdapter,Int) -> Unit) {
        onChildDeleteListener = listener
    }

    fun setOnCommentListener(listener: (Int,String,MutableList<UserArticleComment>,InfoCommentChildAdapter,TextView) -> Unit) {
        onCommentListener = listener
    }

    /**
     * 显示评论回复弹窗
     */
    fun showInfoReplyPop(mContext: Context, rootView: View, comment: UserArticleComment,activity: Activity){
        // The page is reset because currentPage is shared by every popup and may still hold a
        // value from an earlier one.
        currentPage = 1

        //加载布局
        var child_id = comment.id
        var sublist = mutableListOf<UserArticleComment>()
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_show_info_reply_pop, null)
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ActionBar.LayoutParams.MATCH_PARENT,  DensityUtil.dip2px(mContext,679f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) //控制亮度
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        //初始化控件
        val ivClose = popView.findViewById<ImageView>(R.id.iv_close)
        val ivAvatar = popView.findViewById<ImageView>(R.id.iv_avatar)
        val tvNickname = popView.findViewById<TextView>(R.id.tv_user_nickname)
        val tvContent = popView.findViewById<TextView>(R.id.tv_content)
        val tv_created_at = popView.findViewById<TextView>(R.id.tv_created_at)
        val tvStatus = popView.findViewById<TextView>(R.id.tv_status)
        val tvLikes = popView.findViewById<TextView>(R.id.tv_likes)
        val tv_huifu = popView.findViewById<TextView>(R.id.tv_huifu)
        val tv_reply_count = popView.findViewById<TextView>(R.id.tv_reply_count)
        val tv_more = popView.findViewById<TextView>(R.id.tv_more)
        val ivStatus = popView.findViewById<ImageView>(R.id.iv_status)
        val ivIsLike = popView.findViewById<ImageView>(R.id.iv_is_like)
        val ll_status = popView.findViewById<LinearLayoutCompat>(R.id.ll_status)


        tv_created_at.text = comment.created_at
        tvContent.text = comment.content
        tv_reply_count.text = comment.reply_count.toString()
        tvLikes.text = comment.likes.toString()

        showContentLines(tvContent, comment, tvStatus, ivStatus, ll_status)

        val srl_info_detail = popView.findViewById<SmartRefreshLayout>(R.id.srl_info_detail)
        val rv_comment = popView.findViewById<RecyclerView>(R.id.recycler_view_child)
        ImageUtil.LoadImage(mContext, comment.user_avatar, ivAvatar)
        tvNickname.text = comment.user_nickname
        val reply_adapter = InfoCommentChildAdapter(sublist)
        reply_adapter.setImageTypeBig()
        rv_comment.adapter = reply_adapter
        rv_comment.layoutManager = LinearLayoutManager(mContext)
        reply_adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_child_like || view.id == R.id.tv_child_like) {
                onChildLikeListener?.invoke(position, reply_adapter, reply_adapter.data[position].id)
            } else if (view.id == R.id.ll_child_reply){
                // Taps on ll_child_reply are routed to the delete listener.
                onChildDeleteListener?.invoke(position, reply_adapter, reply_adapter.data[position].id)
            }

        }
        //点击事件
        ivClose.setOnClickListener() {
            window.dissmiss()
        }
        if (comment.is_like() == 1)
            ivIsLike.setImageResource(R.mipmap.red_like)
        else
            ivIsLike.setImageResource(R.mipmap.unlike)

        ivIsLike.setOnClickListener() {
            onLikeListener?.invoke(child_id, ivIsLike, tvLikes)
        }

        // child_id comes from comment.id; a null id throws here.
        articleCommentReplyList(mContext, (child_id!!), srl_info_detail, reply_adapter, sublist)

        srl_info_detail.setOnRefreshListener() {
            currentPage = 1
            articleCommentReplyList(
                mContext,
                (child_id!!),
                srl_info_detail,
                reply_adapter,
                sublist
            )
        }

        //加载布局
        val view_load_more =
            activity.layoutInflater.inflate(
                R.layout.view_load_more,
                rv_comment.parent as ViewGroup,
                false
            )

        view_load_more.setOnClickListener() {
            // The page is incremented before the request and is not rolled back if the request
            // fails.
            currentPage += 1
            articleCommentReplyList(
                mContext,
                (child_id!!),
                srl_info_detail,
                reply_adapter,
                sublist
            )

        }
        reply_adapter.addFooterView(view_load_more)


        tvStatus.setOnClickListener() {
            if (ll_status.isShown) {
                // ll_status being shown decides the direction: expand to unlimited lines,
                // otherwise collapse back to 3 lines with an ellipsis.
                tvContent.maxLines = Int.MAX_VALUE;//改变默认的行数
                tvContent.ellipsize = null;
                ivStatus.animate().rotation(180f);
            } else {
                tvContent.maxLines = 3;//改变默认的行数
                tvContent.ellipsize = TextUtils.TruncateAt.END;
                ivStatus.animate().rotation(360f);
            }
        }

        tv_huifu.setOnClickListener() {
            onCommentListener?.invoke(child_id, "回复@" + comment.user_nickname + "：", sublist, reply_adapter, tv_reply_count)
        }

        tv_more.setOnClickListener() {
            onCommentListener?.invoke(child_id, "回复@" + comment.user_nickname + "：", sublist, reply_adapter, tv_reply_count)

        }

    }



}
