/*
 * Binds a step screen whose root is a LinearLayoutCompat by resolving each required child view by
 * id into a final field. The inflate overloads produce the view tree and pass its root to bind,
 * which checks every child id in a fixed order and calls the private constructor only when all are
 * found. The root is stored twice, as the value returned by getRoot and as the layoutBase field,
 * because the layout's root itself carries the layout_base name. A missing id stops binding with
 * an exception naming that id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * Every public field is final and set only through bind, so after construction each one refers to
 * a view that was present in the tree bind checked.
 */
public final class ActivityWriteTranStep1Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final ImageView ivClock;

    @NonNull
    public final ImageView ivCollectStatus;

    @NonNull
    public final ImageView ivParsing;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat layoutBase;

    @NonNull
    public final ConstraintLayout layoutTimeTitle;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayoutCompat llCollectStatus;

    @NonNull
    public final LinearLayoutCompat llParsing;

    @NonNull
    public final LinearLayoutCompat llRealExam;

    @NonNull
    public final LinearLayoutCompat llSetting;

    @NonNull
    public final LinearLayoutCompat llSingleConfirm;

    /**
     * Typed as NestedScrollView, so the view at ll_write must be of that class or a subclass for
     * bind's assignment to succeed.
     */
    @NonNull
    public final NestedScrollView llWrite;

    @NonNull
    public final TextView tvCollectStatus;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvParsing;

    @NonNull
    public final TextView tvRealExamTitle;

    @NonNull
    public final TextView tvRealExamType;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvStudyIndex;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final TextView tvWrite;

    @NonNull
    public final TextView tvWriteTranTip;

    /**
     * Private; its arguments come from bind already checked for null, including layoutBase, which
     * bind passes as the same object as rootView.
     */
    private ActivityWriteTranStep1Binding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull ImageView ivBack2,
        @NonNull ImageView ivClock,
        @NonNull ImageView ivCollectStatus,
        @NonNull ImageView ivParsing,
        @NonNull ImageView ivSetting,
        @NonNull LinearLayoutCompat layoutBase,
        @NonNull ConstraintLayout layoutTimeTitle,
        @NonNull LinearLayout llBottom,
        @NonNull LinearLayoutCompat llCollectStatus,
        @NonNull LinearLayoutCompat llParsing,
        @NonNull LinearLayoutCompat llRealExam,
        @NonNull LinearLayoutCompat llSetting,
        @NonNull LinearLayoutCompat llSingleConfirm,
        @NonNull NestedScrollView llWrite,
        @NonNull TextView tvCollectStatus,
        @NonNull TextView tvConfirm,
        @NonNull TextView tvParsing,
        @NonNull TextView tvRealExamTitle,
        @NonNull TextView tvRealExamType,
        @NonNull TextView tvSetting,
        @NonNull TextView tvStudyIndex,
        @NonNull TextView tvTime,
        @NonNull TextView tvTotalCount,
        @NonNull TextView tvWrite,
        @NonNull TextView tvWriteTranTip
    ) {
        this.rootView = rootView;
        this.ivBack2 = ivBack2;
        this.ivClock = ivClock;
        this.ivCollectStatus = ivCollectStatus;
        this.ivParsing = ivParsing;
        this.ivSetting = ivSetting;
        this.layoutBase = layoutBase;
        this.layoutTimeTitle = layoutTimeTitle;
        this.llBottom = llBottom;
        this.llCollectStatus = llCollectStatus;
        this.llParsing = llParsing;
        this.llRealExam = llRealExam;
        this.llSetting = llSetting;
        this.llSingleConfirm = llSingleConfirm;
        this.llWrite = llWrite;
        this.tvCollectStatus = tvCollectStatus;
        this.tvConfirm = tvConfirm;
        this.tvParsing = tvParsing;
        this.tvRealExamTitle = tvRealExamTitle;
        this.tvRealExamType = tvRealExamType;
        this.tvSetting = tvSetting;
        this.tvStudyIndex = tvStudyIndex;
        this.tvTime = tvTime;
        this.tvTotalCount = tvTotalCount;
        this.tvWrite = tvWrite;
        this.tvWriteTranTip = tvWriteTranTip;
    }

    /**
     * Returns the root passed to bind, the LinearLayoutCompat that also backs layoutBase.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root's layout params are not generated
     * from any container.
     */
    @NonNull
    public static ActivityWriteTranStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWriteTranStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent, if any, only supplies layout
        // params, and attaching is done manually below.
        View root = inflater.inflate(R.layout.activity_write_tran_step1, parent, false);
        // A true flag with a null parent fails here, because addView is called on the parent
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in a fixed order; a null from any lookup breaks out to the shared
     * throw at the end, so no partly built binding is returned.
     */
    @NonNull
    public static ActivityWriteTranStep1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigning id before each lookup keeps it pointing at the failed id after a break.
            // For example, with iv_back2 found and iv_clock missing, the error names iv_clock.
            id = R.id.iv_back2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.iv_clock;
            ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
            if (ivClock == null) {
                break missingId;
            }

            id = R.id.iv_collect_status;
            ImageView ivCollectStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivCollectStatus == null) {
                break missingId;
            }

            id = R.id.iv_parsing;
            ImageView ivParsing = ViewBindings.findChildViewById(rootView, id);
            if (ivParsing == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and id is not reassigned here, so this step
            // can fail only with ClassCastException, never with the missing-view message.
            LinearLayoutCompat layoutBase = (LinearLayoutCompat) rootView;

            // Lookups resume here, and id is set again so that any miss from this point is
            // reported under its own id.
            id = R.id.layout_time_title;
            ConstraintLayout layoutTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeTitle == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_collect_status;
            LinearLayoutCompat llCollectStatus = ViewBindings.findChildViewById(rootView, id);
            if (llCollectStatus == null) {
                break missingId;
            }

            id = R.id.ll_parsing;
            LinearLayoutCompat llParsing = ViewBindings.findChildViewById(rootView, id);
            if (llParsing == null) {
                break missingId;
            }

            id = R.id.ll_real_exam;
            LinearLayoutCompat llRealExam = ViewBindings.findChildViewById(rootView, id);
            if (llRealExam == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayoutCompat llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_single_confirm;
            LinearLayoutCompat llSingleConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llSingleConfirm == null) {
                break missingId;
            }

            id = R.id.ll_write;
            NestedScrollView llWrite = ViewBindings.findChildViewById(rootView, id);
            if (llWrite == null) {
                break missingId;
            }

            id = R.id.tv_collect_status;
            TextView tvCollectStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectStatus == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_parsing;
            TextView tvParsing = ViewBindings.findChildViewById(rootView, id);
            if (tvParsing == null) {
                break missingId;
            }

            id = R.id.tv_real_exam_title;
            TextView tvRealExamTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRealExamTitle == null) {
                break missingId;
            }

            id = R.id.tv_real_exam_type;
            TextView tvRealExamType = ViewBindings.findChildViewById(rootView, id);
            if (tvRealExamType == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_study_index;
            TextView tvStudyIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyIndex == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_count;
            TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }

            id = R.id.tv_write;
            TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
            if (tvWrite == null) {
                break missingId;
            }

            id = R.id.tv_write_tran_tip;
            TextView tvWriteTranTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWriteTranTip == null) {
                break missingId;
            }

            // Reached only if all lookups succeed. The root is cast again for rootView and so
            // matches layoutBase, giving both fields the same object.
            return new ActivityWriteTranStep1Binding((LinearLayoutCompat) rootView, ivBack2, ivClock,
                ivCollectStatus, ivParsing, ivSetting, layoutBase, layoutTimeTitle, llBottom,
                llCollectStatus, llParsing, llRealExam, llSetting, llSingleConfirm, llWrite,
                tvCollectStatus, tvConfirm, tvParsing, tvRealExamTitle, tvRealExamType, tvSetting,
                tvStudyIndex, tvTime, tvTotalCount, tvWrite, tvWriteTranTip);
        }
        // Turns the failing id into its resource name. The NullPointerException thrown next
        // carries that name after a fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
