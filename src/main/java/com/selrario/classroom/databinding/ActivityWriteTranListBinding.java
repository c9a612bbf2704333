/*
 * Binds a list layout whose root is a LinearLayoutCompat, holding two RecyclerViews, two
 * RelativeLayouts, a SlidingTabLayout and a ViewPager. Both inflate overloads end in bind, which
 * looks up each id in order and constructs the binding only if all six are present. Otherwise it
 * throws, naming the first missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.classroom.R;

/**
 * Immutable view holder: each field is assigned once by the private constructor, which only bind
 * reaches after all lookups pass.
 */
public final class ActivityWriteTranListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerViewTime;

    @NonNull
    public final RecyclerView recyclerViewType;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final SlidingTabLayout upTabLayout;

    @NonNull
    public final ViewPager vPager;

    private ActivityWriteTranListBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull RecyclerView recyclerViewTime,
        @NonNull RecyclerView recyclerViewType,
        @NonNull RelativeLayout rlTime,
        @NonNull RelativeLayout rlType,
        @NonNull SlidingTabLayout upTabLayout,
        @NonNull ViewPager vPager
    ) {
        this.rootView = rootView;
        this.recyclerViewTime = recyclerViewTime;
        this.recyclerViewType = recyclerViewType;
        this.rlTime = rlTime;
        this.rlType = rlType;
        this.upTabLayout = upTabLayout;
        this.vPager = vPager;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWriteTranListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWriteTranListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here. The parent, when given, only shapes the root's layout params, and a
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_write_tran_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWriteTranListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id still holding the id whose lookup returned null, and
        // the code after the block turns that id into the error.
        missingId: {
            // The order of the six lookups decides which id is reported when several are missing:
            // recycler_view_time is checked first and v_pager last.
            id = R.id.recycler_view_time;
            RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTime == null) {
                break missingId;
            }

            id = R.id.recycler_view_type;
            RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewType == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.rl_type;
            RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.up_tab_layout;
            SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (upTabLayout == null) {
                break missingId;
            }

            id = R.id.v_pager;
            ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
            if (vPager == null) {
                break missingId;
            }

            // The root itself is not looked up but cast, so it must be a LinearLayoutCompat or
            // binding fails with ClassCastException.
            return new ActivityWriteTranListBinding((LinearLayoutCompat) rootView, recyclerViewTime,
                recyclerViewType, rlTime, rlType, upTabLayout, vPager);
        }
        // getResourceName gives the id's resource name for the message. The thrown
        // NullPointerException stops binding, so no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
