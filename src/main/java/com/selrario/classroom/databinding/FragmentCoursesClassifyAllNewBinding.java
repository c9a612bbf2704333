/*
 * Binds the fragment_courses_classify_all_new layout, with a ConstraintLayout root, to two
 * RecyclerViews and a SmartRefreshLayout. inflate creates the tree from the layout, optionally
 * adds it to the parent, and passes the root to bind. bind checks the three children in order and
 * builds the binding only when every one is present; otherwise it throws naming the first one
 * absent.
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

public final class FragmentCoursesClassifyAllNewBinding implements ViewBinding {
    public final RecyclerView recyclerViewClassify;
    public final RecyclerView recyclerViewHotCourses;
    public final SmartRefreshLayout refreshLayout;
    private final ConstraintLayout rootView;

    private FragmentCoursesClassifyAllNewBinding(ConstraintLayout rootView, RecyclerView recyclerViewClassify, RecyclerView recyclerViewHotCourses, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerViewClassify = recyclerViewClassify;
        this.recyclerViewHotCourses = recyclerViewHotCourses;
        this.refreshLayout = refreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCoursesClassifyAllNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesClassifyAllNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than by the inflater, so parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.fragment_courses_classify_all_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursesClassifyAllNewBinding bind(View rootView) {
        // i tracks the id being searched for. For example, if recyclerView_hot_courses is missing,
        // the first lookup succeeds, i becomes that id, the second returns null, and the exception
        // message ends with its resource name.
        int i = R.id.recycler_view_classify;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_classify);
        if (recyclerView != null) {
            i = R.id.recyclerView_hot_courses;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView_hot_courses);
            if (recyclerView2 != null) {
                // The refresh layout is looked up by the numeric id 2131297788, which must match
                // the id in the inflated layout for the lookup to succeed.
                i = 2131297788;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, 2131297788);
                if (refreshLayout != null) {
                    // The root cast comes last, so a root of the wrong type surfaces as
                    // ClassCastException only once all three children are found.
                    return new FragmentCoursesClassifyAllNewBinding((ConstraintLayout) rootView, recyclerView, recyclerView2, refreshLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
