/*
 * Binds the six child views of a layout rooted in a LinearLayoutCompat, among them a
 * SuperPlayerView, a SlidingTabLayout and a ViewPager, to public final fields. inflate builds the
 * layout and passes its root to bind. bind finds each child by id and builds the object only when
 * all six exist, so no field is ever null.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView;

public final class ActivityRecordViedoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SuperPlayerView superView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final ViewPager vPager;

  private ActivityRecordViedoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCover, @NonNull ImageView ivIcon,
      @NonNull SuperPlayerView superView, @NonNull TextView tvDes,
      @NonNull SlidingTabLayout upTabLayout, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.ivIcon = ivIcon;
    this.superView = superView;
    this.tvDes = tvDes;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordViedoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ActivityRecordViedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which bind requires, rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_record_viedo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordViedoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The six lookups run in field order; the first that returns null ends the block with id still
    // holding its resource id, for example R.id.tv_des when clCover, ivIcon and superView were
    // found but tvDes was not.
    missingId: {
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.superView;
      SuperPlayerView superView = ViewBindings.findChildViewById(rootView, id);
      if (superView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.up_tab_layout;
      // The tab layout and the pager are found separately and nothing here links them, so any
      // connection between them is left to the caller.
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, so a root of another type throws a
      // ClassCastException after all lookups succeed.
      return new ActivityRecordViedoBinding((LinearLayoutCompat) rootView, clCover, ivIcon,
          superView, tvDes, upTabLayout, vPager);
    }
    // The failing int id becomes its full resource name, so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
