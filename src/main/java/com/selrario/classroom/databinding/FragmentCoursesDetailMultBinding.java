/*
 * Wraps the fragment_courses_detail_mult layout, whose root is itself a RecyclerView. bind
 * therefore performs no child lookups, and getRoot and the recyclerView field return the same
 * object.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;

public final class FragmentCoursesDetailMultBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private FragmentCoursesDetailMultBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static FragmentCoursesDetailMultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesDetailMultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true, addView does it, and parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_courses_detail_mult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursesDetailMultBinding bind(View rootView) {
        // A null root throws NullPointerException with the message "rootView". A root that is not
        // a RecyclerView fails the cast with ClassCastException.
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new FragmentCoursesDetailMultBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
