/*
 * Binds the fragment_courses_classify_all layout, whose root must be a ConstraintLayout, to a
 * RecyclerView and a SmartRefreshLayout found by id. inflate builds the tree, optionally adds it
 * to the parent, then calls bind. bind returns a binding only when both children exist and
 * otherwise throws.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class FragmentCoursesClassifyAllBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private final ConstraintLayout rootView;

    private FragmentCoursesClassifyAllBinding(ConstraintLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCoursesClassifyAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesClassifyAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation; attaching happens afterwards
        // through addView. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_courses_classify_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursesClassifyAllBinding bind(View rootView) {
        // The lookups run in order, and i is updated before each one, so the exception names the
        // first view not found: 2131297746 if the RecyclerView is missing, otherwise 2131297788.
        int i = 2131297746;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297746);
        if (recyclerView != null) {
            i = 2131297788;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, 2131297788);
            if (refreshLayout != null) {
                // The root is cast only after both lookups succeed, so a root of another type
                // fails here with ClassCastException, not with the missing-view message.
                return new FragmentCoursesClassifyAllBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
