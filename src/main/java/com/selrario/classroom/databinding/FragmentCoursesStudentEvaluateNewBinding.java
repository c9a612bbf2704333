/*
 * Binds the fragment_courses_student_evaluate_new layout, whose root is a ConstraintLayout, to a
 * RecyclerView and a SmartRefreshLayout. inflate builds the view tree, optionally adds it to the
 * parent, and passes the root to bind. bind finds both children by id and returns the binding, or
 * throws naming the first one it could not find.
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

public final class FragmentCoursesStudentEvaluateNewBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private final ConstraintLayout rootView;

    private FragmentCoursesStudentEvaluateNewBinding(ConstraintLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCoursesStudentEvaluateNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesStudentEvaluateNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so it happens only when attachToParent is true, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.fragment_courses_student_evaluate_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursesStudentEvaluateNewBinding bind(View rootView) {
        // i follows the lookups. If 2131297746 resolves but 2131297788 does not, i is 2131297788
        // when the checks fall through, and that id's resource name ends the message.
        int i = 2131297746;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297746);
        if (recyclerView != null) {
            i = 2131297788;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, 2131297788);
            if (refreshLayout != null) {
                // The cast to ConstraintLayout comes after both lookups, so a root of another type
                // throws ClassCastException here, not the missing-view exception.
                return new FragmentCoursesStudentEvaluateNewBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
