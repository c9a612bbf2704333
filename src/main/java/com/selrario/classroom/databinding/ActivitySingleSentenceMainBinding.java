/*
 * Binds the activity_single_sentence_main layout, a ConstraintLayout root holding a TabLayout and
 * a ViewPager2, to final fields. The inflate methods inflate the layout and pass its root to bind.
 * bind looks up the tab layout first and then the pager, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrario.classroom.R;

public final class ActivitySingleSentenceMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * TabLayout found under up_tab_layout.
     */
    @NonNull
    public final TabLayout upTabLayout;

    @NonNull
    public final ViewPager2 vPager;

    private ActivitySingleSentenceMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout upTabLayout, @NonNull ViewPager2 vPager) {
        this.rootView = rootView;
        this.upTabLayout = upTabLayout;
        this.vPager = vPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySingleSentenceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleSentenceMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so the returned view is the layout root;
        // attaching happens by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_single_sentence_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleSentenceMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Leaving this block by a break means the lookup for the current id failed. If
        // up_tab_layout is missing, v_pager is never checked.
        missingId: {
            id = R.id.up_tab_layout;
            TabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (upTabLayout == null) {
                break missingId;
            }

            id = R.id.v_pager;
            ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
            if (vPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ActivitySingleSentenceMainBinding((ConstraintLayout) rootView, upTabLayout,
                    vPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
