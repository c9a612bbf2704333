/*
 * Binds a result-screen layout by inflating it or taking an already inflated root and resolving
 * each required child view by its resource id into a final public field. Both inflate overloads
 * end in bind, which checks every id in a fixed order and builds the binding through the private
 * constructor only when all of them are found. The first id that cannot be found aborts binding
 * with an exception naming that id. Nothing is shared or changed after construction, so one
 * binding object stays tied to the one view tree it was made from.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar2;

/**
 * Holds one final reference per required view of the layout; the private constructor sets each one
 * once, and only bind calls it after every lookup has succeeded.
 */
public final class ActivityWordResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clError;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ConstraintLayout layoutTimeTitle;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final LinearLayoutCompat llInfo;

    /**
     * A nested binding rather than a plain view: the view found at ll_model is the root of an
     * included layout, and the views inside it are reached through this object's own fields.
     */
    @NonNull
    public final LayoutPracticeTypeAndCommitTimeBinding llModel;

    @NonNull
    public final LinearLayoutCompat llRight;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the app's own seek bar class, so the layout must declare that exact class, or a
     * subclass, at seekbar_progress for bind's assignment to succeed.
     */
    @NonNull
    public final PointSeekBar2 seekbarProgress;

    @NonNull
    public final TextView tvAgain;

    @NonNull
    public final TextView tvContinueLearnDay;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvRightNumber;

    @NonNull
    public final TextView tvStudyNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalLearnDay;

    @NonNull
    public final TextView tvUsedTime;

    @NonNull
    public final TextView tvUsedTimeSuf;

    @NonNull
    public final TextView tvWordRatio;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null, so the values are stored without further checks.
     */
    private ActivityWordResultBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clContent,
        @NonNull ConstraintLayout clError,
        @NonNull ImageView ivBack2,
        @NonNull ImageView ivCover,
        @NonNull ImageView ivShare,
        @NonNull ConstraintLayout layoutTimeTitle,
        @NonNull LinearLayoutCompat llBottom,
        @NonNull LinearLayoutCompat llInfo,
        @NonNull LayoutPracticeTypeAndCommitTimeBinding llModel,
        @NonNull LinearLayoutCompat llRight,
        @NonNull RecyclerView recyclerView,
        @NonNull PointSeekBar2 seekbarProgress,
        @NonNull TextView tvAgain,
        @NonNull TextView tvContinueLearnDay,
        @NonNull TextView tvNext,
        @NonNull TextView tvRightNumber,
        @NonNull TextView tvStudyNum,
        @NonNull TextView tvTime,
        @NonNull TextView tvTitle,
        @NonNull TextView tvTotalLearnDay,
        @NonNull TextView tvUsedTime,
        @NonNull TextView tvUsedTimeSuf,
        @NonNull TextView tvWordRatio
    ) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clError = clError;
        this.ivBack2 = ivBack2;
        this.ivCover = ivCover;
        this.ivShare = ivShare;
        this.layoutTimeTitle = layoutTimeTitle;
        this.llBottom = llBottom;
        this.llInfo = llInfo;
        this.llModel = llModel;
        this.llRight = llRight;
        this.recyclerView = recyclerView;
        this.seekbarProgress = seekbarProgress;
        this.tvAgain = tvAgain;
        this.tvContinueLearnDay = tvContinueLearnDay;
        this.tvNext = tvNext;
        this.tvRightNumber = tvRightNumber;
        this.tvStudyNum = tvStudyNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalLearnDay = tvTotalLearnDay;
        this.tvUsedTime = tvUsedTime;
        this.tvUsedTimeSuf = tvUsedTimeSuf;
        this.tvWordRatio = tvWordRatio;
    }

    /**
     * Returns the view handed to bind, which bind has cast to ConstraintLayout, so it is the
     * top-level view of this layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching, so the root's layout params are not generated from
     * any container.
     */
    @NonNull
    public static ActivityWordResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWordResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches by itself. The parent, when given, is used
        // only to generate the root's layout params, and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_word_result, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding works the same whether or not the root was just attached, because every lookup
        // searches only under root.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and stops at the first miss. The
     * labeled block lets every failure jump to a single shared throw instead of repeating it after
     * each lookup.
     */
    @NonNull
    public static ActivityWordResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. For example, if cl_content is found but cl_error is not, id equals
            // R.id.cl_error when the throw runs.
            id = R.id.cl_content;
            // The generic return value is cast to the declared type by this assignment, so a view
            // of another class at this id fails with ClassCastException rather than the
            // missing-view message.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_error;
            ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
            if (clError == null) {
                break missingId;
            }

            id = R.id.iv_back2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layout_time_title;
            ConstraintLayout layoutTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeTitle == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_model;
            // Looked up as a plain View because only its presence is checked here; its inner views
            // are resolved by the nested binding below.
            View llModel = ViewBindings.findChildViewById(rootView, id);
            if (llModel == null) {
                break missingId;
            }
            // The view found at ll_model is handed to the included layout's own bind, which
            // resolves that layout's children starting from this view.
            LayoutPracticeTypeAndCommitTimeBinding binding_llModel = LayoutPracticeTypeAndCommitTimeBinding.bind(llModel);

            id = R.id.ll_right;
            LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seekbar_progress;
            PointSeekBar2 seekbarProgress = ViewBindings.findChildViewById(rootView, id);
            if (seekbarProgress == null) {
                break missingId;
            }

            id = R.id.tv_again;
            TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvAgain == null) {
                break missingId;
            }

            id = R.id.tv_continue_learn_day;
            TextView tvContinueLearnDay = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueLearnDay == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_right_number;
            TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRightNumber == null) {
                break missingId;
            }

            id = R.id.tv_study_num;
            TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_learn_day;
            TextView tvTotalLearnDay = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLearnDay == null) {
                break missingId;
            }

            id = R.id.tv_used_time;
            TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedTime == null) {
                break missingId;
            }

            id = R.id.tv_used_time_suf;
            TextView tvUsedTimeSuf = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedTimeSuf == null) {
                break missingId;
            }

            id = R.id.tv_word_ratio;
            TextView tvWordRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvWordRatio == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast requires the root to be a
            // ConstraintLayout, so binding a root of another class throws ClassCastException.
            return new ActivityWordResultBinding((ConstraintLayout) rootView, clContent, clError,
                ivBack2, ivCover, ivShare, layoutTimeTitle, llBottom, llInfo, binding_llModel,
                llRight, recyclerView, seekbarProgress, tvAgain, tvContinueLearnDay, tvNext,
                tvRightNumber, tvStudyNum, tvTime, tvTitle, tvTotalLearnDay, tvUsedTime,
                tvUsedTimeSuf, tvWordRatio);
        }
        // Converts the numeric id left by the failing step into its resource name, so the message
        // names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
