/*
 * Binds the guide layout, a ConstraintLayout root around one ViewPager. inflate builds the tree
 * from R.layout.activity_guide and bind looks up the pager by id. If the pager is missing, bind
 * throws a NullPointerException naming loading_pager.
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
import androidx.viewpager.widget.ViewPager;

import com.selrario.classroom.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager loadingPager;

  /**
   * Only bind calls this, once the pager lookup has succeeded.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager loadingPager) {
    this.rootView = rootView;
    this.loadingPager = loadingPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so any failure here always concerns loading_pager.
    missingId: {
      id = R.id.loading_pager;
      ViewPager loadingPager = ViewBindings.findChildViewById(rootView, id);
      if (loadingPager == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if activity_guide's root is not a
      // ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, loadingPager);
    }
    // The id still holds loading_pager's id, and it resolves to that view's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
