/*
 * Binds the activity_txt_preview layout, a LinearLayout root with one required TextView,
 * tvContent. inflate() inflates the layout detached and calls bind(). bind() looks up tvContent
 * below the root and either returns the binding or throws a NullPointerException naming the
 * missing id.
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

public final class ActivityTxtPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ActivityTxtPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTxtPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxtPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets bind() get the layout's own root; a true attachToParent
        // requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.activity_txt_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTxtPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvContent;
            // Only descendants are searched, so the root itself cannot serve as tvContent, and a
            // view with that id that is not a TextView throws ClassCastException here.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ActivityTxtPreviewBinding((LinearLayout) rootView, tvContent);
        }
        // Reached only when tvContent is absent, so the message always names that one id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
