package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Use {@link ActivityAdBinding#inflate} to inflate views.
 * </p>
 * <p>
 * You can optionally use {@link ActivityAdBinding#bind} to lookup views in an
 * existing view hierarchy.
 * </p>
 */
public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adBg;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final TextView tvJumpTab;

  /**
   * Typed as a plain View, so any widget under this ID binds without a cast failure.
   */
  @NonNull
  public final View viewClickArea;

  private ActivityAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBg,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivText, @NonNull TextView tvJumpTab,
      @NonNull View viewClickArea) {
    this.rootView = rootView;
    this.adBg = adBg;
    this.clBg = clBg;
    this.ivText = ivText;
    this.tvJumpTab = tvJumpTab;
    this.viewClickArea = viewClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ActivityAdBinding} from {@code R.layout.activity_ad}
   * @param inflater The LayoutInflater to use to inflate this binding.
   * @return {@link ActivityAdBinding}
   */
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityAdBinding} from {@code R.layout.activity_ad}
   * @param inflater The LayoutInflater to use to inflate this binding.
   * @param parent Optional view to be the parent of the generated hierarchy; if true, attach it to
   *     {@code parent}; otherwise, create LayoutParams
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}; if
   *     false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   *     root view in the XML
   * @return {@link ActivityAdBinding}
   */
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets LayoutParams from parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} into the {@link ActivityAdBinding}.
   *
   * @param rootView Root of the new view hierarchy.
   * @return {@link ActivityAdBinding}
   */
  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so the error below names the first view that was not found.
    int id;
    // Children are checked in field order; the first missing one breaks out to the shared error
    // path, so no partial binding is returned.
    missingId: {
      id = R.id.ad_bg;
      ImageView adBg = ViewBindings.findChildViewById(rootView, id);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.tv_jumpTab;
      TextView tvJumpTab = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTab == null) {
        break missingId;
      }

      id = R.id.viewClickArea;
      View viewClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickArea == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAdBinding((ConstraintLayout) rootView, adBg, clBg, ivText, tvJumpTab,
          viewClickArea);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
