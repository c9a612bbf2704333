/*
 * Wraps the item_courses_home layout so callers reach its ten child views through typed final
 * fields. Both inflate overloads lead to bind. The short one passes a null parent and no attach.
 * The long one inflates against the given parent and may add the root to it. bind looks up each
 * required id under the root in a fixed order. It calls the private constructor only once all of
 * them are found, and otherwise throws with the name of the first absent id.
 */
package com.selrario.classroom.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

public final class ItemCoursesHomeBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Stored as ConstraintLayout because bind casts the root to that type. A layout whose top
     * element is some other class fails there with ClassCastException.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RadiusImageView ivCover;

    @androidx.annotation.NonNull
    public final com.selrario.classroom.widget.TotalSaleView totalSaleView;

    @androidx.annotation.NonNull
    public final TextView tvContent;

    @androidx.annotation.NonNull
    public final TextView tvFree;

    @androidx.annotation.NonNull
    public final TextView tvNum;

    @androidx.annotation.NonNull
    public final TextView tvOriginalPrice;

    @androidx.annotation.NonNull
    public final TextView tvPintuanOrYouhuiPrice;

    @androidx.annotation.NonNull
    public final TextView tvPrice;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final TextView tvType;

    /**
     * Receives only non-null views, since bind breaks out before this call on any null lookup. The
     * NonNull marks on the fields rely on that.
     */
    private ItemCoursesHomeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                   @androidx.annotation.NonNull RadiusImageView ivCover,
                                   @androidx.annotation.NonNull com.selrario.classroom.widget.TotalSaleView totalSaleView,
                                   @androidx.annotation.NonNull TextView tvContent,
                                   @androidx.annotation.NonNull TextView tvFree,
                                   @androidx.annotation.NonNull TextView tvNum,
                                   @androidx.annotation.NonNull TextView tvOriginalPrice,
                                   @androidx.annotation.NonNull TextView tvPintuanOrYouhuiPrice,
                                   @androidx.annotation.NonNull TextView tvPrice,
                                   @androidx.annotation.NonNull TextView tvTime,
                                   @androidx.annotation.NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.totalSaleView = totalSaleView;
        this.tvContent = tvContent;
        this.tvFree = tvFree;
        this.tvNum = tvNum;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPintuanOrYouhuiPrice = tvPintuanOrYouhuiPrice;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCoursesHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root from the XML, and
        // the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemCoursesHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's own root. With true it would return the parent,
        // which bind cannot use. The parent still lets the inflater turn the root's layout_
        // attributes into params for that container.
        View root = inflater.inflate(R.layout.item_courses_home, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemCoursesHomeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        // Ids are checked in this order and the first null stops the search. For example, with
        // both tv_free and tv_time absent, only tv_free is reported and tv_time is never looked
        // up.
        missingId: {
            id = R.id.iv_cover;
            // findChildViewById is generic, so the cast to RadiusImageView happens at this
            // assignment. A view of another class under iv_cover throws ClassCastException instead
            // of taking the missing-id path.
            RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.totalSaleView;
            com.selrario.classroom.widget.TotalSaleView totalSaleView = ViewBindings.findChildViewById(rootView, id);
            if (totalSaleView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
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

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemCoursesHomeBinding((ConstraintLayout) rootView, ivCover, totalSaleView,
                    tvContent, tvFree, tvNum, tvOriginalPrice, tvPintuanOrYouhuiPrice, tvPrice,
                    tvTime, tvType);
        }
        // getResourceName turns the numeric id into its full package:id/entry name, so the message
        // names the view, for example the tv_free entry, rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
