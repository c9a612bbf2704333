/*
 * Binds fragment_exercise, whose LinearLayout root is itself exposed as fraRoot alongside the
 * single TextView secondTv. With only one lookup, bind throws directly instead of using the
 * labeled block the other bindings use.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentExerciseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fraRoot;

    @NonNull
    public final TextView secondTv;

    private FragmentExerciseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fraRoot, @NonNull TextView secondTv) {
        this.rootView = rootView;
        this.fraRoot = fraRoot;
        this.secondTv = secondTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExerciseBinding bind(@NonNull View rootView) {
        // fraRoot is the root view itself cast to LinearLayout, not a child lookup, so fraRoot and
        // getRoot() return the same object, and this cast throws ClassCastException if the root is
        // another type.
        LinearLayout fraRoot = (LinearLayout) rootView;

        // If second_tv is absent, its resource name is resolved and reported as a
        // NullPointerException before any binding is built.
        int id = R.id.second_tv;
        TextView secondTv = ViewBindings.findChildViewById(rootView, id);
        if (secondTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentExerciseBinding((LinearLayout) rootView, fraRoot, secondTv);
    }
}
