package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * A view binding is a class that contains direct references to all views in a
 * layout that have an ID.
 * <p>
 * Use this binding class to:
 * <ol>
 *     <li>Reference views, for example, to set click listeners or update the
 *     contents of a dynamic view</li>
 * </ol>
 * </p>
 * <p>
 * Use {@link ActivityAboutUsBinding#inflate} to inflate views.
 * </p>
 * <p>
 * You can optionally use {@link ActivityAboutUsBinding#bind} to lookup views in an
 * existing view hierarchy.
 * </p>
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPinjia;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvIcpCode;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPinjia, @NonNull TextView tvCopyRight,
      @NonNull TextView tvIcpCode, @NonNull TextView tvLink, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clPinjia = clPinjia;
    this.tvCopyRight = tvCopyRight;
    this.tvIcpCode = tvIcpCode;
    this.tvLink = tvLink;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityAboutUsBinding} from {@code R.layout.activity_about_us}
   * @param inflater The LayoutInflater to use to inflate this binding.
   * @return {@link ActivityAboutUsBinding}
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityAboutUsBinding} from {@code R.layout.activity_about_us}
   * @param inflater The LayoutInflater to use to inflate this binding.
   * @param parent Optional view to be the parent of the generated hierarchy; if true, attach it to
   *     {@code parent}; otherwise, create LayoutParams
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}; if
   *     false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   *     root view in the XML
   * @return {@link ActivityAboutUsBinding}
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets LayoutParams from parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} into the {@link ActivityAboutUsBinding}.
   *
   * @param rootView Root of the new view hierarchy.
   * @return {@link ActivityAboutUsBinding}
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so the error below names the first view that was not found.
    int id;
    // Children are checked in field order; the first missing one breaks out to the shared error
    // path, so no partial binding is returned.
    missingId: {
      id = R.id.clPinjia;
      ConstraintLayout clPinjia = ViewBindings.findChildViewById(rootView, id);
      if (clPinjia == null) {
        break missingId;
      }

      id = R.id.tvCopyRight;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tvIcpCode;
      TextView tvIcpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpCode == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, clPinjia, tvCopyRight,
          tvIcpCode, tvLink, tvVersion);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
