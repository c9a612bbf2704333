/*
 * Wraps the item_courses_home_classify layout and exposes a title container, a nested RecyclerView
 * and two TextViews as final fields. The inflate overloads reach bind, which finds the four ids
 * under the root in order. It builds the binding only when all four are present, and otherwise
 * throws with the first absent id's resource name.
 */
package com.selrario.classroom.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemCoursesHomeClassifyBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTitle;

    /**
     * Only the lookup is done here; this class sets no adapter or layout manager on the nested
     * list.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewChild;

    @androidx.annotation.NonNull
    public final TextView tvMore;

    @androidx.annotation.NonNull
    public final TextView tvName;

    private ItemCoursesHomeClassifyBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                           @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat llTitle,
                                           @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerViewChild,
                                           @androidx.annotation.NonNull TextView tvMore,
                                           @androidx.annotation.NonNull TextView tvName) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.recyclerViewChild = recyclerViewChild;
        this.tvMore = tvMore;
        this.tvName = tvName;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCoursesHomeClassifyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemCoursesHomeClassifyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root rather than the parent. The parent still
        // shapes the root's layout params, and any attaching is done by the addView below.
        View root = inflater.inflate(R.layout.item_courses_home_classify, parent, false);
        // A true flag with a null parent fails at addView, so callers must pass a parent whenever
        // they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemCoursesHomeClassifyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        // The order is ll_title, recycler_view_child, tv_more, tv_name. For example, a layout
        // lacking tv_more reports tv_more even if tv_name is also absent.
        missingId: {
            id = R.id.ll_title;
            androidx.appcompat.widget.LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view_child;
            androidx.recyclerview.widget.RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewChild == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast means bind accepts only a ConstraintLayout root. Any other view class
            // throws ClassCastException here, after all four lookups have passed.
            return new ItemCoursesHomeClassifyBinding((ConstraintLayout) rootView, llTitle,
                    recyclerViewChild, tvMore, tvName);
        }
        // The message carries the full resource name rather than the integer, so the absent view
        // can be matched to the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
