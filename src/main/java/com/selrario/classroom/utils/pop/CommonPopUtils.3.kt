package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.model.luckbag.adapter.LuckyBagPreviewAdapter
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.pop.CustomPopWindow

// Popup helpers that build and show the help, teacher intro, sign-success and
// lucky bag preview windows, together with the listener fields they call back into.
object CommonPopUtils {

    /**
     * Not settable in this object, and `lateinit` throws UninitializedPropertyAccessException when
     * read before assignment, so the right button of the help dialog fails unless this is set
     * first.
     */
    private lateinit var rightListener: () -> Unit
    /**
     * Same `lateinit` rule: the record icon in the lucky bag preview throws if this was never
     * assigned.
     */
    private lateinit var lookMemberListener: (Id: Int) -> Unit
    /**
     * Nullable, unlike the two above: a missing handler makes an item tap only close the popup,
     * with no exception.
     */
    private var lookLuckyBagWinningListener: ((LuckyBagId: Int) -> Unit)? = null

    fun showHelpPop(mContext: Context,content: String,leftContent: String,rightContent: String){
        val confirmDialog = ConfirmDialog(mContext)
        confirmDialog.setContentGravity(Gravity.LEFT).setTitle("组队领课规则").setCloseVisble(View.VISIBLE).setContent(content)
            .setContentTextSize(12f)
            .setLeftBtn(leftContent,R.color.text_c3c3c7,R.drawable.shape_corner_25_efefef)
            .setRightBtn(rightContent,R.color.white,R.drawable.shape_corner_25_base_blue)
            .setOnLeftClickListener{
                confirmDialog.dismiss()
            }.setOnRightClickListener{
                // Runs before dismiss, so an exception from the listener leaves the dialog on
                // screen.
                rightListener.invoke()
                confirmDialog.dismiss()
            }.show()
    }

    fun showTeacherIntroPop(mContext: Context?,rootView: View,teacherBean: TeacherBean){
        // Inflated with a null parent, so the root layout params of the layout are not applied;
        // the builder's size call decides the width and height.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_teacher_intro, null)
        val popWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                DensityUtil.dip2px(mContext,280f),
                ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
        // Shown before the views are filled in; the avatar, name and intro text are set just after
        // it appears.
        popWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val mIvClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val mIvAvatar = contentView.findViewById<ImageView>(R.id.iv_avatar)
        val mTvTeacherName = contentView.findViewById<TextView>(R.id.tv_teacher_name)
        val mTvTeacherIntro = contentView.findViewById<TextView>(R.id.tv_teacher_intro)
        ImageUtil.LoadImage(mContext,teacherBean.avatar,mIvAvatar)
        mTvTeacherName.text = teacherBean.nickname
        // good_at is read as non-null here; an empty string falls back to the placeholder text.
        if (teacherBean.good_at.isEmpty()){
            mTvTeacherIntro.text = "老师暂未添加描述"
        }else{
            mTvTeacherIntro.text = teacherBean.good_at
        }

        mIvClose.setOnClickListener {
            popWindow.dissmiss()
        }
    }

    fun showSignSucPop(mContext: Context,rootView: View,beanCount: String){
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_sign_success, null)
        val popWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                DensityUtil.dip2px(mContext,280f),
                ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
        popWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val mTvSure = contentView.findViewById<TextView>(R.id.tv_sure)
        val mTvSignCount = contentView.findViewById<TextView>(R.id.tv_sign_count)
        mTvSignCount.text = beanCount

        mTvSure.setOnClickListener {
            popWindow.dissmiss()
        }

    }

    /**
     * Fixed at 280x500 dp, unlike the wrap-content height of the other popups, so a long award
     * list scrolls inside the RecyclerView.
     */
    fun showLuckybagPreviewPop(mContext: Context, rootView: View,luckyBag: MutableList<LuckyBag>){
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_lucky_bag_preview, null)
        val popWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext,280f),DensityUtil.dip2px(mContext,500f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()
        popWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val mIvClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val mRvPreviewAwardList = contentView.findViewById<RecyclerView>(R.id.rv_preview_award_list)
        val previewAwardAdapter = LuckyBagPreviewAdapter(luckyBag)
        mRvPreviewAwardList.adapter = previewAwardAdapter
        // The vertical layout manager is set here, right after the adapter, so the list can lay
        // out its items.
        mRvPreviewAwardList.layoutManager = LinearLayoutManager(mContext)

        previewAwardAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_record -> {
                    popWindow.dissmiss()
                    // The popup is closed before the callback, so a new popup opened by the
                    // listener is not hidden by this one. The position indexes the same list
                    // handed to the adapter, so that list must not shrink while the popup is open.
                    lookMemberListener.invoke(luckyBag[position].id)
                }
            }

        }

        previewAwardAdapter.setOnItemClickListener{adapter, view, position ->
            popWindow.dissmiss()
            // Only items whose status is not 0 open the winning view; status-0 items just close
            // the popup.
            if(luckyBag[position].status!=0)
                lookLuckyBagWinningListener?.invoke(luckyBag[position].id)
        }
        mIvClose.setOnClickListener {
            popWindow.dissmiss()
        }
    }
}
