/*
 * Wraps the fragment_courses_classify_level_two layout, which has no id-bound children, so the
 * binding holds only its LinearLayoutCompat root. inflate builds the tree and optionally adds it
 * to the parent before bind wraps it.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;

public final class FragmentCoursesClassifyLevelTwoBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    private FragmentCoursesClassifyLevelTwoBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static FragmentCoursesClassifyLevelTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesClassifyLevelTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached by addView, not by the inflater, and only when attachToParent is
        // true; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_courses_classify_level_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursesClassifyLevelTwoBinding bind(View rootView) {
        // Only a null root is rejected, with a NullPointerException whose message is "rootView". A
        // non-null root of another type fails the cast with ClassCastException.
        if (rootView != null) {
            return new FragmentCoursesClassifyLevelTwoBinding((LinearLayoutCompat) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
