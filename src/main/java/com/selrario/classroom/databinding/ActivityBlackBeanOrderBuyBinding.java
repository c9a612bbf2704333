/*
 * Binds the views of the activity_black_bean_order_buy layout to typed final fields. Both inflate
 * methods inflate the layout and hand the root to bind. bind finds each required child by ID in a
 * fixed order and constructs the binding only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. Two of the IDs come from another package's R
 * class, not the app's own.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * An instance exists only after bind has found every view, so each field is non-null and never
 * changes.
 */
public final class ActivityBlackBeanOrderBuyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final RadiusImageView ivCover;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBuyNum;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvReduce;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPrice2;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Typed as a plain View, so any view class under this ID passes the lookup.
     */
    @NonNull
    public final View viewLine;

    private ActivityBlackBeanOrderBuyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull RadiusImageView ivCover,
            @NonNull TextView tvAdd, @NonNull TextView tvBuyNum, @NonNull TextView tvConfirm,
            @NonNull TextView tvReduce, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvTotalPrice2, @NonNull TextView tvUnitPrice, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ivCover = ivCover;
        this.tvAdd = tvAdd;
        this.tvBuyNum = tvBuyNum;
        this.tvConfirm = tvConfirm;
        this.tvReduce = tvReduce;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPrice2 = tvTotalPrice2;
        this.tvUnitPrice = tvUnitPrice;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackBeanOrderBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because addView is called on it.
     * Inflating with attach set to false and then adding by hand still lets parent supply the
     * root's layout params.
     */
    @NonNull
    public static ActivityBlackBeanOrderBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_black_bean_order_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; the cast in the return throws ClassCastException
     * otherwise.
     */
    @NonNull
    public static ActivityBlackBeanOrderBuyBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to that lookup, and the
        // code after the block turns it into a resource name.
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_buy_num;
            TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNum == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_reduce;
            TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvReduce == null) {
                break missingId;
            }

            // This ID comes from another package's R class. The layout must give this view that
            // same ID, or the lookup returns null and bind fails.
            id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price2;
            TextView tvTotalPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_unit_price;
            TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            // Also an ID from the other package's R class, under the same rule as the title lookup
            // above.
            id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The argument order must match the constructor, since most parameters are TextViews
            // and a swapped pair would still compile.
            return new ActivityBlackBeanOrderBuyBinding((ConstraintLayout) rootView, clBottom, ivCover,
                    tvAdd, tvBuyNum, tvConfirm, tvReduce, tvTitle, tvTotalPrice, tvTotalPrice2, tvUnitPrice,
                    viewLine);
        }
        // For example, if tv_buy_num were absent, the message would end in ":id/tv_buy_num", in
        // the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
