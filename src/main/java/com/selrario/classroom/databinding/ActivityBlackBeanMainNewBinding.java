/*
 * Binds the views of the activity_black_bean_main_new layout to typed final fields, so callers can
 * reach each view without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by its resource ID in a fixed order and builds the
 * instance only when every lookup succeeds. The first missing ID aborts it with a
 * NullPointerException naming that ID. After construction no field changes, and the root
 * ConstraintLayout is shared by getRoot and the mroot field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view. An instance exists only after bind has found every one of
 * them, which is why every field is marked non-null.
 */
public final class ActivityBlackBeanMainNewBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind stores this same object in mroot as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBlackBeanShopBg;

    @NonNull
    public final ConstraintLayout clShopTitle;

    @NonNull
    public final LinearLayoutCompat clTitle;

    @NonNull
    public final ImageView ivAwardMore;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final ImageView ivBeanWordBg;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivStatusTask;

    @NonNull
    public final LinearLayoutCompat llAward;

    @NonNull
    public final LinearLayoutCompat llLeft;

    @NonNull
    public final LinearLayoutCompat llRight;

    @NonNull
    public final LinearLayoutCompat llStatusAward;

    @NonNull
    public final LinearLayoutCompat llTask;

    @NonNull
    public final LinearLayoutCompat llTaskMore;

    @NonNull
    public final LinearLayoutCompat llTop;

    /**
     * Not looked up by ID: bind fills it by casting the root itself, so it is always the same
     * object as getRoot().
     */
    @NonNull
    public final ConstraintLayout mroot;

    @NonNull
    public final RecyclerView recyclerViewAward;

    @NonNull
    public final RecyclerView recyclerViewShop;

    @NonNull
    public final RecyclerView recyclerViewTask;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAward;

    @NonNull
    public final TextView tvAwardCount;

    @NonNull
    public final TextView tvBeanCount;

    @NonNull
    public final TextView tvBeanDetail;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvRecord2;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvStatusAward;

    @NonNull
    public final TextView tvStatusTask;

    @NonNull
    public final TextView tvTask;

    /**
     * Private, so instances come only from bind and only after all its lookups have passed.
     */
    private ActivityBlackBeanMainNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBlackBeanShopBg, @NonNull ConstraintLayout clShopTitle,
            @NonNull LinearLayoutCompat clTitle, @NonNull ImageView ivAwardMore, @NonNull ImageView ivBack,
            @NonNull ImageView ivBack2, @NonNull ImageView ivBeanWordBg, @NonNull CircleImageView ivHead,
            @NonNull ImageView ivStatusTask, @NonNull LinearLayoutCompat llAward,
            @NonNull LinearLayoutCompat llLeft, @NonNull LinearLayoutCompat llRight,
            @NonNull LinearLayoutCompat llStatusAward, @NonNull LinearLayoutCompat llTask,
            @NonNull LinearLayoutCompat llTaskMore, @NonNull LinearLayoutCompat llTop,
            @NonNull ConstraintLayout mroot, @NonNull RecyclerView recyclerViewAward,
            @NonNull RecyclerView recyclerViewShop, @NonNull RecyclerView recyclerViewTask,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvAward, @NonNull TextView tvAwardCount, @NonNull TextView tvBeanCount,
            @NonNull TextView tvBeanDetail, @NonNull TextView tvRecord, @NonNull TextView tvRecord2,
            @NonNull TextView tvRule, @NonNull TextView tvStatusAward, @NonNull TextView tvStatusTask,
            @NonNull TextView tvTask) {
        // Plain assignments with no checks; non-null values are guaranteed because bind is the
        // only caller and returns only after every lookup succeeded.
        this.rootView = rootView;
        this.clBlackBeanShopBg = clBlackBeanShopBg;
        this.clShopTitle = clShopTitle;
        this.clTitle = clTitle;
        this.ivAwardMore = ivAwardMore;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ivBeanWordBg = ivBeanWordBg;
        this.ivHead = ivHead;
        this.ivStatusTask = ivStatusTask;
        this.llAward = llAward;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llStatusAward = llStatusAward;
        this.llTask = llTask;
        this.llTaskMore = llTaskMore;
        this.llTop = llTop;
        this.mroot = mroot;
        this.recyclerViewAward = recyclerViewAward;
        this.recyclerViewShop = recyclerViewShop;
        this.recyclerViewTask = recyclerViewTask;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvAward = tvAward;
        this.tvAwardCount = tvAwardCount;
        this.tvBeanCount = tvBeanCount;
        this.tvBeanDetail = tvBeanDetail;
        this.tvRecord = tvRecord;
        this.tvRecord2 = tvRecord2;
        this.tvRule = tvRule;
        this.tvStatusAward = tvStatusAward;
        this.tvStatusTask = tvStatusTask;
        this.tvTask = tvTask;
    }

    /**
     * Returns the view that was passed to bind, which for the inflate methods is the freshly
     * inflated layout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * to any view.
     */
    @NonNull
    public static ActivityBlackBeanMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. Passing true for
     * attachToParent needs a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static ActivityBlackBeanMainNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // stops the inflater from attaching; attaching is done by hand just below, so the root is
        // added at most once.
        View root = inflater.inflate(R.layout.activity_black_bean_main_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by ID and returns a binding, or throws if any is
     * absent. rootView must be a ConstraintLayout, because both the mroot value and the
     * constructor's root argument are casts of it.
     */
    @NonNull
    public static ActivityBlackBeanMainNewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Every failed lookup breaks out of this labeled block. Leaving the block skips the return
        // and reaches the throw below, so the first missing view in this order is the one
        // reported, even if later ones are missing too.
        missingId: {
            id = R.id.cl_black_bean_shop_bg;
            // The generic result is assigned to the declared type, so a view of another class
            // under this ID fails with ClassCastException here instead of returning null.
            ConstraintLayout clBlackBeanShopBg = ViewBindings.findChildViewById(rootView, id);
            if (clBlackBeanShopBg == null) {
                break missingId;
            }

            id = R.id.clShopTitle;
            ConstraintLayout clShopTitle = ViewBindings.findChildViewById(rootView, id);
            if (clShopTitle == null) {
                break missingId;
            }

            id = R.id.cl_title;
            LinearLayoutCompat clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_award_more;
            ImageView ivAwardMore = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardMore == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.iv_bean_word_bg;
            ImageView ivBeanWordBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBeanWordBg == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // The layout must declare a CircleImageView under this ID; a plain ImageView would
            // fail the assignment.
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_status_task;
            ImageView ivStatusTask = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusTask == null) {
                break missingId;
            }

            id = R.id.llAward;
            LinearLayoutCompat llAward = ViewBindings.findChildViewById(rootView, id);
            if (llAward == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayoutCompat llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.ll_status_award;
            LinearLayoutCompat llStatusAward = ViewBindings.findChildViewById(rootView, id);
            if (llStatusAward == null) {
                break missingId;
            }

            id = R.id.llTask;
            LinearLayoutCompat llTask = ViewBindings.findChildViewById(rootView, id);
            if (llTask == null) {
                break missingId;
            }

            id = R.id.ll_task_more;
            LinearLayoutCompat llTaskMore = ViewBindings.findChildViewById(rootView, id);
            if (llTaskMore == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // No lookup for mroot: the root itself is used, and the cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            ConstraintLayout mroot = (ConstraintLayout) rootView;

            id = R.id.recyclerViewAward;
            RecyclerView recyclerViewAward = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAward == null) {
                break missingId;
            }

            id = R.id.recyclerViewShop;
            RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewShop == null) {
                break missingId;
            }

            id = R.id.recyclerViewTask;
            RecyclerView recyclerViewTask = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTask == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_award;
            TextView tvAward = ViewBindings.findChildViewById(rootView, id);
            if (tvAward == null) {
                break missingId;
            }

            id = R.id.tvAwardCount;
            TextView tvAwardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardCount == null) {
                break missingId;
            }

            id = R.id.tv_bean_count;
            TextView tvBeanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBeanCount == null) {
                break missingId;
            }

            id = R.id.tv_bean_detail;
            TextView tvBeanDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvBeanDetail == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_record2;
            TextView tvRecord2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord2 == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_status_award;
            TextView tvStatusAward = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusAward == null) {
                break missingId;
            }

            id = R.id.tv_status_task;
            TextView tvStatusTask = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTask == null) {
                break missingId;
            }

            id = R.id.tv_task;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The argument order must
            // match the constructor's parameter order, because many parameters share a type and a
            // swapped pair would still compile.
            return new ActivityBlackBeanMainNewBinding((ConstraintLayout) rootView, clBlackBeanShopBg, clShopTitle,
                    clTitle, ivAwardMore, ivBack, ivBack2, ivBeanWordBg, ivHead, ivStatusTask, llAward, llLeft,
                    llRight, llStatusAward, llTask, llTaskMore, llTop, mroot, recyclerViewAward, recyclerViewShop,
                    recyclerViewTask, refreshLayout, scrollView, tvAward, tvAwardCount, tvBeanCount, tvBeanDetail,
                    tvRecord, tvRecord2, tvRule, tvStatusAward, tvStatusTask, tvTask);
        }
        // getResourceName gives the full package:type/entry form. For example, if iv_back were
        // absent, id still holds R.id.iv_back and the message ends in ":id/iv_back".
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate methods can throw this too, since both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
