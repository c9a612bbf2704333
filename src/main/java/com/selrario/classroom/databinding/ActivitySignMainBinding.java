/*
 * Binds the views of the activity_sign_main layout to typed final fields, so callers reach them
 * without their own id lookups. The two inflate methods build the view tree and hand its root to
 * bind. bind fetches each required child by id in a fixed order and constructs the binding only
 * when every lookup succeeds. The first id that yields no view ends the lookups and is reported by
 * resource name in a NullPointerException, so a layout that drops one of these ids fails when it
 * is bound rather than on first use. The root is exposed twice, through getRoot and the mroot
 * field, which hold the same ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivitySignMainBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, returned by getRoot; bind fills it by casting the
     * view it is given, so that view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the ConstraintLayout found under R.id.cl_bean_pop; like every public field here it is
     * final and set once in the constructor.
     */
    @NonNull
    public final ConstraintLayout clBeanPop;

    @NonNull
    public final ImageView ivBack;

    /**
     * First of seven ImageViews found under iv_bean, iv_bean_2 … iv_bean_7; the first id has no
     * numeric suffix while the other six end in _2 to _7, and the field names follow the same
     * pattern.
     */
    @NonNull
    public final ImageView ivBean;

    @NonNull
    public final ImageView ivBean2;

    @NonNull
    public final ImageView ivBean3;

    @NonNull
    public final ImageView ivBean4;

    @NonNull
    public final ImageView ivBean5;

    @NonNull
    public final ImageView ivBean6;

    @NonNull
    public final ImageView ivBean7;

    /**
     * First of seven ImageViews under iv_sign, iv_sign_2 … iv_sign_7, with the same unsuffixed
     * first member as the ivBean series.
     */
    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final ImageView ivSign2;

    @NonNull
    public final ImageView ivSign3;

    @NonNull
    public final ImageView ivSign4;

    @NonNull
    public final ImageView ivSign5;

    @NonNull
    public final ImageView ivSign6;

    @NonNull
    public final ImageView ivSign7;

    /**
     * Looked up under iv_sign_tips; it belongs to neither numbered series even though it shares
     * their prefix.
     */
    @NonNull
    public final ImageView ivSignTips;

    /**
     * llBean1 and llBean2 are LinearLayoutCompat views under ll_bean1 and ll_bean2, whose ids
     * carry no underscore before the digit, unlike the _2 style of the image and text series.
     */
    @NonNull
    public final LinearLayoutCompat llBean1;

    @NonNull
    public final LinearLayoutCompat llBean2;

    /**
     * Despite the ll prefix this field is a ConstraintLayout, because bind assigns it from a
     * ConstraintLayout lookup under ll_top.
     */
    @NonNull
    public final ConstraintLayout llTop;

    /**
     * Not looked up by id: bind assigns the root view itself, so mroot and getRoot() return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout mroot;

    /**
     * NestedScrollView found under scroll_view; its children are the layout's contents, and it is
     * not the root.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * First of seven TextViews under tv_get_bean_count, tv_get_bean_count_2 … _7, with the same
     * first-unsuffixed naming as the image series.
     */
    @NonNull
    public final TextView tvGetBeanCount;

    @NonNull
    public final TextView tvGetBeanCount2;

    @NonNull
    public final TextView tvGetBeanCount3;

    @NonNull
    public final TextView tvGetBeanCount4;

    @NonNull
    public final TextView tvGetBeanCount5;

    @NonNull
    public final TextView tvGetBeanCount6;

    @NonNull
    public final TextView tvGetBeanCount7;

    @NonNull
    public final TextView tvIsSign;

    @NonNull
    public final TextView tvRuleTitle;

    /**
     * tvSignContinueDay sits under tv_sign_continue_day and is separate from the tvSignDay series
     * that follows.
     */
    @NonNull
    public final TextView tvSignContinueDay;

    /**
     * First of seven TextViews under tv_sign_day, tv_sign_day_2 … _7.
     */
    @NonNull
    public final TextView tvSignDay;

    @NonNull
    public final TextView tvSignDay2;

    @NonNull
    public final TextView tvSignDay3;

    @NonNull
    public final TextView tvSignDay4;

    @NonNull
    public final TextView tvSignDay5;

    @NonNull
    public final TextView tvSignDay6;

    @NonNull
    public final TextView tvSignDay7;

    /**
     * Last view checked by bind, so it is reported only when every earlier lookup has succeeded.
     */
    @NonNull
    public final TextView tvSignGetBeanCount;

    /**
     * Private, so the only way to obtain an instance is through bind, which calls this only after
     * every lookup returned a view; every field is therefore non-null once an instance exists.
     * Arguments are positional and share types, so a reordered call would silently swap views.
     */
    private ActivitySignMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBeanPop, @NonNull ImageView ivBack,
            @NonNull ImageView ivBean, @NonNull ImageView ivBean2, @NonNull ImageView ivBean3,
            @NonNull ImageView ivBean4, @NonNull ImageView ivBean5, @NonNull ImageView ivBean6,
            @NonNull ImageView ivBean7, @NonNull ImageView ivSign, @NonNull ImageView ivSign2,
            @NonNull ImageView ivSign3, @NonNull ImageView ivSign4, @NonNull ImageView ivSign5,
            @NonNull ImageView ivSign6, @NonNull ImageView ivSign7, @NonNull ImageView ivSignTips,
            @NonNull LinearLayoutCompat llBean1, @NonNull LinearLayoutCompat llBean2,
            @NonNull ConstraintLayout llTop, @NonNull ConstraintLayout mroot,
            @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvGetBeanCount, @NonNull TextView tvGetBeanCount2,
            @NonNull TextView tvGetBeanCount3, @NonNull TextView tvGetBeanCount4,
            @NonNull TextView tvGetBeanCount5, @NonNull TextView tvGetBeanCount6,
            @NonNull TextView tvGetBeanCount7, @NonNull TextView tvIsSign,
            @NonNull TextView tvRuleTitle, @NonNull TextView tvSignContinueDay,
            @NonNull TextView tvSignDay, @NonNull TextView tvSignDay2, @NonNull TextView tvSignDay3,
            @NonNull TextView tvSignDay4, @NonNull TextView tvSignDay5, @NonNull TextView tvSignDay6,
            @NonNull TextView tvSignDay7, @NonNull TextView tvSignGetBeanCount) {
        this.rootView = rootView;
        this.clBeanPop = clBeanPop;
        this.ivBack = ivBack;
        this.ivBean = ivBean;
        this.ivBean2 = ivBean2;
        this.ivBean3 = ivBean3;
        this.ivBean4 = ivBean4;
        this.ivBean5 = ivBean5;
        this.ivBean6 = ivBean6;
        this.ivBean7 = ivBean7;
        this.ivSign = ivSign;
        this.ivSign2 = ivSign2;
        this.ivSign3 = ivSign3;
        this.ivSign4 = ivSign4;
        this.ivSign5 = ivSign5;
        this.ivSign6 = ivSign6;
        this.ivSign7 = ivSign7;
        this.ivSignTips = ivSignTips;
        this.llBean1 = llBean1;
        this.llBean2 = llBean2;
        this.llTop = llTop;
        this.mroot = mroot;
        this.scrollView = scrollView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvGetBeanCount = tvGetBeanCount;
        this.tvGetBeanCount2 = tvGetBeanCount2;
        this.tvGetBeanCount3 = tvGetBeanCount3;
        this.tvGetBeanCount4 = tvGetBeanCount4;
        this.tvGetBeanCount5 = tvGetBeanCount5;
        this.tvGetBeanCount6 = tvGetBeanCount6;
        this.tvGetBeanCount7 = tvGetBeanCount7;
        this.tvIsSign = tvIsSign;
        this.tvRuleTitle = tvRuleTitle;
        this.tvSignContinueDay = tvSignContinueDay;
        this.tvSignDay = tvSignDay;
        this.tvSignDay2 = tvSignDay2;
        this.tvSignDay3 = tvSignDay3;
        this.tvSignDay4 = tvSignDay4;
        this.tvSignDay5 = tvSignDay5;
        this.tvSignDay6 = tvSignDay6;
        this.tvSignDay7 = tvSignDay7;
        this.tvSignGetBeanCount = tvSignGetBeanCount;
    }

    /**
     * Returns the ConstraintLayout root that bind cast from its argument, the object to pass to
     * setContentView or to attach elsewhere.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the root view gets no LayoutParams derived from a
     * parent.
     */
    @NonNull
    public static ActivitySignMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView runs on it.
     */
    @NonNull
    public static ActivitySignMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so inflate returns the layout root itself rather
        // than the parent; parent only supplies LayoutParams here. Attachment is done by hand
        // below so that bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_sign_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing id fails only once the view is already in the
        // parent.
        return bind(root);
    }

    /**
     * Accepts an already inflated view tree, for example one inflated elsewhere, and resolves each
     * child in the order of the steps below. The first id whose lookup returns null ends the
     * lookups, so when both iv_back and tv_1 are absent, only iv_back is reported.
     */
    @NonNull
    public static ActivitySignMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Every successful path leaves this block through the return inside it; falling out of the
        // block happens only through a break, which is what makes the code after it an error path.
        missingId: {
            // id is updated before each lookup so that, on a break, it still holds the id whose
            // view was not found.
            id = R.id.cl_bean_pop;
            // findChildViewById returns null when no view carries the id under rootView, which is
            // what the null checks below test.
            ConstraintLayout clBeanPop = ViewBindings.findChildViewById(rootView, id);
            if (clBeanPop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bean;
            ImageView ivBean = ViewBindings.findChildViewById(rootView, id);
            if (ivBean == null) {
                break missingId;
            }

            id = R.id.iv_bean_2;
            ImageView ivBean2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBean2 == null) {
                break missingId;
            }

            id = R.id.iv_bean_3;
            ImageView ivBean3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBean3 == null) {
                break missingId;
            }

            id = R.id.iv_bean_4;
            ImageView ivBean4 = ViewBindings.findChildViewById(rootView, id);
            if (ivBean4 == null) {
                break missingId;
            }

            id = R.id.iv_bean_5;
            ImageView ivBean5 = ViewBindings.findChildViewById(rootView, id);
            if (ivBean5 == null) {
                break missingId;
            }

            id = R.id.iv_bean_6;
            ImageView ivBean6 = ViewBindings.findChildViewById(rootView, id);
            if (ivBean6 == null) {
                break missingId;
            }

            id = R.id.iv_bean_7;
            ImageView ivBean7 = ViewBindings.findChildViewById(rootView, id);
            if (ivBean7 == null) {
                break missingId;
            }

            id = R.id.iv_sign;
            ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.iv_sign_2;
            ImageView ivSign2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign2 == null) {
                break missingId;
            }

            id = R.id.iv_sign_3;
            ImageView ivSign3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign3 == null) {
                break missingId;
            }

            id = R.id.iv_sign_4;
            ImageView ivSign4 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign4 == null) {
                break missingId;
            }

            id = R.id.iv_sign_5;
            ImageView ivSign5 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign5 == null) {
                break missingId;
            }

            id = R.id.iv_sign_6;
            ImageView ivSign6 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign6 == null) {
                break missingId;
            }

            id = R.id.iv_sign_7;
            ImageView ivSign7 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign7 == null) {
                break missingId;
            }

            id = R.id.iv_sign_tips;
            ImageView ivSignTips = ViewBindings.findChildViewById(rootView, id);
            if (ivSignTips == null) {
                break missingId;
            }

            id = R.id.ll_bean1;
            LinearLayoutCompat llBean1 = ViewBindings.findChildViewById(rootView, id);
            if (llBean1 == null) {
                break missingId;
            }

            id = R.id.ll_bean2;
            LinearLayoutCompat llBean2 = ViewBindings.findChildViewById(rootView, id);
            if (llBean2 == null) {
                break missingId;
            }

            id = R.id.ll_top;
            ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // mroot skips the id lookup and reuses the root. If rootView is not a
            // ConstraintLayout, this cast throws ClassCastException before the remaining lookups
            // run.
            ConstraintLayout mroot = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_get_bean_count;
            TextView tvGetBeanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGetBeanCount == null) {
                break missingId;
            }

            id = R.id.tv_get_bean_count_2;
            TextView tvGetBeanCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGetBeanCount2 == null) {
                break missingId;
            }

            id = R.id.tv_get_bean_count_3;
            TextView tvGetBeanCount3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGetBeanCount3 == null) {
                break missingId;
            }

            id = R.id.tv_get_bean_count_4;
            TextView tvGetBeanCount4 = ViewBindings.findChildViewById(rootView, id);
            if (tvGetBeanCount4 == null) {
                break missingId;
            }

            id = R.id.tv_get_bean_count_5;
            TextView tvGetBeanCount5 = ViewBindings.findChildViewById(rootView, id);
            if (tvGetBeanCount5 == null) {
                break missingId;
            }

            id = R.id.tv_get_bean_count_6;
            TextView tvGetBeanCount6 = ViewBindings.findChildViewById(rootView, id);
            if (tvGetBeanCount6 == null) {
                break missingId;
            }

            id = R.id.tv_get_bean_count_7;
            TextView tvGetBeanCount7 = ViewBindings.findChildViewById(rootView, id);
            if (tvGetBeanCount7 == null) {
                break missingId;
            }

            id = R.id.tv_is_sign;
            TextView tvIsSign = ViewBindings.findChildViewById(rootView, id);
            if (tvIsSign == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            id = R.id.tv_sign_continue_day;
            TextView tvSignContinueDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSignContinueDay == null) {
                break missingId;
            }

            id = R.id.tv_sign_day;
            TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay == null) {
                break missingId;
            }

            id = R.id.tv_sign_day_2;
            TextView tvSignDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay2 == null) {
                break missingId;
            }

            id = R.id.tv_sign_day_3;
            TextView tvSignDay3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay3 == null) {
                break missingId;
            }

            id = R.id.tv_sign_day_4;
            TextView tvSignDay4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay4 == null) {
                break missingId;
            }

            id = R.id.tv_sign_day_5;
            TextView tvSignDay5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay5 == null) {
                break missingId;
            }

            id = R.id.tv_sign_day_6;
            TextView tvSignDay6 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay6 == null) {
                break missingId;
            }

            id = R.id.tv_sign_day_7;
            TextView tvSignDay7 = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay7 == null) {
                break missingId;
            }

            id = R.id.tv_sign_get_bean_count;
            TextView tvSignGetBeanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSignGetBeanCount == null) {
                break missingId;
            }

            // rootView is cast again and passed as both the root and mroot, which is why those two
            // fields are the same object.
            return new ActivitySignMainBinding((ConstraintLayout) rootView, clBeanPop, ivBack,
                    ivBean, ivBean2, ivBean3, ivBean4, ivBean5, ivBean6, ivBean7, ivSign, ivSign2,
                    ivSign3, ivSign4, ivSign5, ivSign6, ivSign7, ivSignTips, llBean1, llBean2,
                    llTop, mroot, scrollView, tv1, tv2, tvGetBeanCount, tvGetBeanCount2,
                    tvGetBeanCount3, tvGetBeanCount4, tvGetBeanCount5, tvGetBeanCount6,
                    tvGetBeanCount7, tvIsSign, tvRuleTitle, tvSignContinueDay, tvSignDay, tvSignDay2,
                    tvSignDay3, tvSignDay4, tvSignDay5, tvSignDay6, tvSignDay7, tvSignGetBeanCount);
        }
        // Reached only by a break, with id holding the failed lookup; the resource name gives a
        // readable package:id/name string, for example one ending in id/iv_back, in place of a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with an exception instead of returning null, since the method is declared @NonNull
        // and the fields all assume a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
