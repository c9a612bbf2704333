/*
 * Wraps the layout_look_award_course layout, whose root is a LinearLayoutCompat, in a holder that
 * exposes only that root. inflate inflates the layout and passes its root to bind, which builds
 * the instance without any child lookups.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;

public final class LayoutLookAwardCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final LinearLayoutCompat llLookAwardCourse;

    private LayoutLookAwardCourseBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llLookAwardCourse) {
        this.rootView = rootView;
        this.llLookAwardCourse = llLookAwardCourse;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLookAwardCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLookAwardCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so inflate returns the layout root. If requested, the next
        // line adds it to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.layout_look_award_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLookAwardCourseBinding bind(@NonNull View rootView) {
        // Rejects a null root with a message naming the argument, instead of building an instance
        // that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayoutCompat.
        LinearLayoutCompat llLookAwardCourse = (LinearLayoutCompat) rootView;

        return new LayoutLookAwardCourseBinding((LinearLayoutCompat) rootView, llLookAwardCourse);
    }
}
