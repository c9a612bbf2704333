/*
 * Binds the views of the layout_peisong_info layout to typed fields so callers need no repeated id
 * lookups. Either inflate overload creates the view tree and hands its root to bind. bind looks up
 * six required TextViews by id and fails fast with a NullPointerException naming the first one
 * absent; otherwise it builds the binding through the private constructor. The root itself is
 * exposed twice, through getRoot() and as clPeisongInfo.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutPeisongInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to this type and passes it for both constructor
   * parameters, so no id lookup is made for it.
   */
  public final ConstraintLayout clPeisongInfo;

  public final TextView tvAddress2;

  public final TextView tvConsignee2;

  public final TextView tvCopyYundanNum;

  public final TextView tvPeisongFangshi;

  public final TextView tvPhone2;

  public final TextView tvYundanNum;

  /**
   * Private, so every instance comes from bind, which has already checked each TextView argument
   * for null.
   */
  private LayoutPeisongInfoBinding(ConstraintLayout rootView, ConstraintLayout clPeisongInfo,
      TextView tvAddress2, TextView tvConsignee2, TextView tvCopyYundanNum,
      TextView tvPeisongFangshi, TextView tvPhone2, TextView tvYundanNum) {
    this.rootView = rootView;
    this.clPeisongInfo = clPeisongInfo;
    this.tvAddress2 = tvAddress2;
    this.tvConsignee2 = tvConsignee2;
    this.tvCopyYundanNum = tvCopyYundanNum;
    this.tvPeisongFangshi = tvPeisongFangshi;
    this.tvPhone2 = tvPhone2;
    this.tvYundanNum = tvYundanNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutPeisongInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPeisongInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so the inflater call always yields this layout's own root rather than
    // the parent. When attachToParent is true, a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_peisong_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPeisongInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      ConstraintLayout clPeisongInfo = (ConstraintLayout) rootView;

      id = R.id.tv_address2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_consignee2;
      TextView tvConsignee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee2 == null) {
        break missingId;
      }

      id = R.id.tv_copy_yundan_num;
      TextView tvCopyYundanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyYundanNum == null) {
        break missingId;
      }

      id = R.id.tv_peisong_fangshi;
      TextView tvPeisongFangshi = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisongFangshi == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_yundan_num;
      TextView tvYundanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYundanNum == null) {
        break missingId;
      }

      return new LayoutPeisongInfoBinding((ConstraintLayout) rootView, clPeisongInfo, tvAddress2,
          tvConsignee2, tvCopyYundanNum, tvPeisongFangshi, tvPhone2, tvYundanNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
