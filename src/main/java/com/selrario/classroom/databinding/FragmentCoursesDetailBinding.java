/*
 * Binds the fragment_courses_detail layout, whose root is a NestedScrollView holding two required
 * RecyclerViews. inflate creates the tree, optionally attaches it, and calls bind, which finds
 * both lists by id or throws naming the missing one. The root is stored twice: once in the private
 * rootView_ returned by getRoot, and once in the public rootView field.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentCoursesDetailBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewTeacher;
    /**
     * rootView_ and rootView always refer to the same NestedScrollView instance, since bind passes
     * one reference for both.
     */
    private final NestedScrollView rootView_;
    public final NestedScrollView rootView;

    private FragmentCoursesDetailBinding(NestedScrollView rootView_, RecyclerView recyclerView, RecyclerView recyclerViewTeacher, NestedScrollView rootView) {
        this.rootView_ = rootView_;
        this.recyclerView = recyclerView;
        this.recyclerViewTeacher = recyclerViewTeacher;
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView_;
    }

    public static FragmentCoursesDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here; attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_courses_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursesDetailBinding bind(View rootView) {
        // i holds the id currently searched for. If 2131297746 is found but 2131297783 is not, i
        // is 2131297783 when the loop of checks falls through, and the message names that id's
        // resource.
        int i = 2131297746;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297746);
        if (recyclerView != null) {
            i = 2131297783;
            RecyclerView recyclerViewTeacher = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297783);
            if (recyclerViewTeacher != null) {
                // The cast happens only after both children are found, so a root that is not a
                // NestedScrollView throws ClassCastException at this point.
                NestedScrollView nestedScrollView = (NestedScrollView) rootView;
                return new FragmentCoursesDetailBinding(nestedScrollView, recyclerView, recyclerViewTeacher, nestedScrollView);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
