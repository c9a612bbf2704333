/*
 * Binds the fragment_courses_detail_ver layout, whose root is a NestedScrollView, to a
 * LinearLayoutCompat, three RecyclerViews and a TextView. inflate builds the tree, optionally adds
 * it to the parent, and calls bind. bind searches for the five children in a fixed order and
 * returns the binding only when all are present; otherwise it throws naming the first absent one.
 * As in the other detail binding, the root is held both in the private rootView_ behind getRoot
 * and in the public rootView field.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentCoursesDetailVerBinding implements ViewBinding {
    public final LinearLayoutCompat llCombineCourse;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewCombineCourse;
    public final RecyclerView recyclerViewTeacher;
    /**
     * Same NestedScrollView instance as rootView; bind passes one reference for both.
     */
    private final NestedScrollView rootView_;
    public final NestedScrollView rootView;
    public final TextView tvJumpCombineCourse;

    private FragmentCoursesDetailVerBinding(NestedScrollView rootView_, LinearLayoutCompat llCombineCourse, RecyclerView recyclerView, RecyclerView recyclerViewCombineCourse, RecyclerView recyclerViewTeacher, NestedScrollView rootView, TextView tvJumpCombineCourse) {
        this.rootView_ = rootView_;
        this.llCombineCourse = llCombineCourse;
        this.recyclerView = recyclerView;
        this.recyclerViewCombineCourse = recyclerViewCombineCourse;
        this.recyclerViewTeacher = recyclerViewTeacher;
        this.rootView = rootView;
        this.tvJumpCombineCourse = tvJumpCombineCourse;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView_;
    }

    public static FragmentCoursesDetailVerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesDetailVerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation; addView attaches afterwards, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_courses_detail_ver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursesDetailVerBinding bind(View rootView) {
        // The lookups run in this order: ll_combine_course, 2131297746, 2131297756, 2131297783,
        // tv_jump_combine_course. i is updated before each one, so the exception names the first
        // of these that returns null. For example, if only 2131297756 is missing, the message
        // carries that id's resource name.
        int i = R.id.ll_combine_course;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_combine_course);
        if (linearLayoutCompat != null) {
            i = 2131297746;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297746);
            if (recyclerView != null) {
                i = 2131297756;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297756);
                if (recyclerView2 != null) {
                    i = 2131297783;
                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297783);
                    if (recyclerView3 != null) {
                        // The root is cast before the last lookup. Once the first four children
                        // are found, a root that is not a NestedScrollView throws
                        // ClassCastException even when tv_jump_combine_course is also missing.
                        NestedScrollView nestedScrollView = (NestedScrollView) rootView;
                        i = R.id.tv_jump_combine_course;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_jump_combine_course);
                        if (textView != null) {
                            return new FragmentCoursesDetailVerBinding(nestedScrollView, linearLayoutCompat, recyclerView, recyclerView2, recyclerView3, nestedScrollView, textView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
