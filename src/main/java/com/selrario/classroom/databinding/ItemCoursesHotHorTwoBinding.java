/*
 * Wraps the item_courses_hot_hor_two layout, binding a top ConstraintLayout, a CustomImageView
 * cover and eight TextViews as final fields. inflate produces the root, and bind resolves every
 * required id in a fixed order. bind then either builds the instance through the private
 * constructor or throws, naming the first missing id. It shares its ten ids and their order with
 * ItemCoursesHotHorMoreBinding, so the two classes differ only in the layout they inflate.
 */
package com.selrario.classroom.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.CustomImageView;

public final class ItemCoursesHotHorTwoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the very view passed to bind.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout clTop;

    /**
     * Cast to CustomImageView during lookup, so the iv_cover element in this layout must be that
     * class or a subclass.
     */
    @androidx.annotation.NonNull
    public final CustomImageView ivCover;

    @androidx.annotation.NonNull
    public final TextView tvBuyNum;

    @androidx.annotation.NonNull
    public final TextView tvFree;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvOriginalPrice;

    @androidx.annotation.NonNull
    public final TextView tvPintuanOrYouhuiPrice;

    @androidx.annotation.NonNull
    public final TextView tvPricePre;

    @androidx.annotation.NonNull
    public final TextView tvPriceSuff;

    @androidx.annotation.NonNull
    public final TextView tvStatus;

    /**
     * The parameter order here and the argument order at the end of bind must match, since
     * adjacent TextView parameters would accept each other's views.
     */
    private ItemCoursesHotHorTwoBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        @androidx.annotation.NonNull ConstraintLayout clTop,
                                        @androidx.annotation.NonNull CustomImageView ivCover,
                                        @androidx.annotation.NonNull TextView tvBuyNum,
                                        @androidx.annotation.NonNull TextView tvFree,
                                        @androidx.annotation.NonNull TextView tvName,
                                        @androidx.annotation.NonNull TextView tvOriginalPrice,
                                        @androidx.annotation.NonNull TextView tvPintuanOrYouhuiPrice,
                                        @androidx.annotation.NonNull TextView tvPricePre,
                                        @androidx.annotation.NonNull TextView tvPriceSuff,
                                        @androidx.annotation.NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.ivCover = ivCover;
        this.tvBuyNum = tvBuyNum;
        this.tvFree = tvFree;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPintuanOrYouhuiPrice = tvPintuanOrYouhuiPrice;
        this.tvPricePre = tvPricePre;
        this.tvPriceSuff = tvPriceSuff;
        this.tvStatus = tvStatus;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCoursesHotHorTwoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemCoursesHotHorTwoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating into the parent with false returns the layout root itself and still lets the
        // parent build its layout params. With true the call would return the parent instead.
        View root = inflater.inflate(R.layout.item_courses_hot_hor_two, parent, false);
        // addView runs only on request, and the parent must be non-null when it does.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind finds each child again under the new root, so each call yields a fresh binding for
        // a fresh view tree.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemCoursesHotHorTwoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        // Across the ten checks, the reported id is the earliest missing one in this order. For
        // example, an absent cl_top hides any later gaps such as tv_status.
        missingId: {
            id = R.id.cl_top;
            // The declared type drives the generic cast, so a view of the wrong class under cl_top
            // raises ClassCastException, not the missing-view error.
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            CustomImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_buy_num;
            TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNum == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_pintuan_or_youhui_price;
            TextView tvPintuanOrYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPintuanOrYouhuiPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_pre;
            TextView tvPricePre = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePre == null) {
                break missingId;
            }

            id = R.id.tv_price_suff;
            TextView tvPriceSuff = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSuff == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only with all ten views non-null. The root cast adds the rule that this
            // layout's top element is a ConstraintLayout.
            return new ItemCoursesHotHorTwoBinding((ConstraintLayout) rootView, clTop, ivCover,
                    tvBuyNum, tvFree, tvName, tvOriginalPrice, tvPintuanOrYouhuiPrice, tvPricePre,
                    tvPriceSuff, tvStatus);
        }
        // For example, for R.id.tv_price_suff this yields a package:id/tv_price_suff style name,
        // which the message appends after its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding is created, so no partly filled instance ever exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
