/*
 * Binds the three required children of the pop_lucky_bag_member layout to fields of one object: a
 * close image, a RecyclerView and the tvAwardMemberCount text. inflate creates the layout and
 * passes it to bind. bind checks each id in turn and either builds the object or throws, naming
 * the first missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopLuckyBagMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAwardMemberCount;

  /**
   * Only bind calls this constructor, and it does so after every lookup succeeds, so all three
   * fields are non-null.
   */
  private PopLuckyBagMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAwardMemberCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvAwardMemberCount = tvAwardMemberCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLuckyBagMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckyBagMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows only when asked, so the returned root is the
    // layout's own view. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_lucky_bag_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLuckyBagMemberBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports iv_close, recyclerView or
    // tv_award_member_count, whichever is missing first in that order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_award_member_count;
      TextView tvAwardMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardMemberCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all lookups passed.
      return new PopLuckyBagMemberBinding((ConstraintLayout) rootView, ivClose, recyclerView,
          tvAwardMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
