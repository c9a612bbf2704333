/*
 * Binds the fragment_courses_catalog_record layout to typed view references. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required child by id and returns a binding that holds all of them, or throws
 * naming the first one it could not find. The root must be a LinearLayoutCompat, and it is exposed
 * both through getRoot and through the public mroot field.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentCoursesCatalogRecordBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both constructor arguments.
     */
    public final LinearLayoutCompat mroot;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewMode;
    private final LinearLayoutCompat rootView;
    public final TextView tvDetail;
    public final TextView tvExpandStatus;
    public final TextView tvType;

    private FragmentCoursesCatalogRecordBinding(LinearLayoutCompat rootView, LinearLayoutCompat mroot, RecyclerView recyclerView, RecyclerView recyclerViewMode, TextView tvDetail, TextView tvExpandStatus, TextView tvType) {
        this.rootView = rootView;
        this.mroot = mroot;
        this.recyclerView = recyclerView;
        this.recyclerViewMode = recyclerViewMode;
        this.tvDetail = tvDetail;
        this.tvExpandStatus = tvExpandStatus;
        this.tvType = tvType;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static FragmentCoursesCatalogRecordBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so the inflated root gets no layout params from a parent
        // and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesCatalogRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies layout params. Attaching is then done only by addView. parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_courses_catalog_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursesCatalogRecordBinding bind(View rootView) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;
        // i is set to each id just before that id is looked up, so on failure it names the first
        // missing child. For example, if tv_detail is absent, the lookups stop there and the
        // message ends with that id's resource name.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.recyclerView_mode;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView_mode);
            if (recyclerView2 != null) {
                i = R.id.tv_detail;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_detail);
                if (textView != null) {
                    i = R.id.tv_expandStatus;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_expandStatus);
                    if (textView2 != null) {
                        i = R.id.tv_type;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_type);
                        if (textView3 != null) {
                            return new FragmentCoursesCatalogRecordBinding(linearLayoutCompat, linearLayoutCompat, recyclerView, recyclerView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
