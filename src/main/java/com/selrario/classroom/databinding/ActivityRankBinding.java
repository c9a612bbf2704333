/*
 * Wraps the views of the activity_rank layout in one object, so callers read them as typed fields
 * instead of looking each one up by id. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up every required view under that root and passes them all to
 * the private constructor; it is also the entry point when the tree already exists. Every field is
 * final and set once, so an instance holds the root and all thirty-one views, or none is created,
 * because bind throws at the first view it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the same ConstraintLayout that bind
 * received.
 */
public final class ActivityRankBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; bind casts the given view to ConstraintLayout, so
   * the layout's top element must be one or that cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCircleBg;

  @NonNull
  public final ConstraintLayout clFirstLayout;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clHeadSecond;

  @NonNull
  public final ConstraintLayout clHeadThird;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clThirdLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDecorate;

  @NonNull
  public final ImageView ivFirstDecorate;

  /**
   * Each field's type is fixed by the matching local in bind; a view found under this id but of
   * another class fails there with ClassCastException, at the assignment from the generic lookup.
   */
  @NonNull
  public final CircleImageView ivHeadFirst;

  @NonNull
  public final CircleImageView ivHeadSecond;

  @NonNull
  public final CircleImageView ivHeadThird;

  @NonNull
  public final CircleImageView ivMyHead;

  @NonNull
  public final ImageView ivSecondDecorate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThirdDecorate;

  /**
   * Nothing in this class sets an adapter or layout manager on it; the binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstStudyTime;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMyNick;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMyStudyTime;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondStudyTime;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdStudyTime;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for each
   * parameter; the arguments are positional, so two neighbours of the same type swapped in bind
   * would still compile but bind the wrong views.
   */
  private ActivityRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCircleBg, @NonNull ConstraintLayout clFirstLayout,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clHeadSecond,
      @NonNull ConstraintLayout clHeadThird, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clTab,
      @NonNull ConstraintLayout clThirdLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivDecorate, @NonNull ImageView ivFirstDecorate,
      @NonNull CircleImageView ivHeadFirst, @NonNull CircleImageView ivHeadSecond,
      @NonNull CircleImageView ivHeadThird, @NonNull CircleImageView ivMyHead,
      @NonNull ImageView ivSecondDecorate, @NonNull ImageView ivShare,
      @NonNull ImageView ivThirdDecorate, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFirstName, @NonNull TextView tvFirstStudyTime, @NonNull TextView tvLeft,
      @NonNull TextView tvMyNick, @NonNull TextView tvMyRank, @NonNull TextView tvMyStudyTime,
      @NonNull TextView tvRight, @NonNull TextView tvSecondName,
      @NonNull TextView tvSecondStudyTime, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdStudyTime) {
    // Plain assignments; no view is configured here, so text, images, listeners and data are all
    // left to the caller.
    this.rootView = rootView;
    this.clCircleBg = clCircleBg;
    this.clFirstLayout = clFirstLayout;
    this.clHead = clHead;
    this.clHeadSecond = clHeadSecond;
    this.clHeadThird = clHeadThird;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTab = clTab;
    this.clThirdLayout = clThirdLayout;
    this.ivBack = ivBack;
    this.ivDecorate = ivDecorate;
    this.ivFirstDecorate = ivFirstDecorate;
    this.ivHeadFirst = ivHeadFirst;
    this.ivHeadSecond = ivHeadSecond;
    this.ivHeadThird = ivHeadThird;
    this.ivMyHead = ivMyHead;
    this.ivSecondDecorate = ivSecondDecorate;
    this.ivShare = ivShare;
    this.ivThirdDecorate = ivThirdDecorate;
    this.recyclerView = recyclerView;
    this.tvFirstName = tvFirstName;
    this.tvFirstStudyTime = tvFirstStudyTime;
    this.tvLeft = tvLeft;
    this.tvMyNick = tvMyNick;
    this.tvMyRank = tvMyRank;
    this.tvMyStudyTime = tvMyStudyTime;
    this.tvRight = tvRight;
    this.tvSecondName = tvSecondName;
    this.tvSecondStudyTime = tvSecondStudyTime;
    this.tvThirdName = tvThirdName;
    this.tvThirdStudyTime = tvThirdStudyTime;
  }

  /**
   * Declared to return ConstraintLayout rather than View, a covariant override, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than parent; parent still supplies the root's layout params, and attaching is done by hand
    // below so bind gets the right view.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception comes after the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated here or one built elsewhere, as long as rootView is the layout's root
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when a view is missing; the label and the String below share the name
    // missingId, which Java allows because labels and variables are kept apart.
    missingId: {
      id = R.id.cl_circle_bg;
      // findChildViewById searches below rootView for the id; a null result means this tree has no
      // such view, and that ends the block.
      ConstraintLayout clCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (clCircleBg == null) {
        break missingId;
      }

      id = R.id.cl_first_layout;
      ConstraintLayout clFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFirstLayout == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_head_second;
      ConstraintLayout clHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (clHeadSecond == null) {
        break missingId;
      }

      id = R.id.cl_head_third;
      ConstraintLayout clHeadThird = ViewBindings.findChildViewById(rootView, id);
      if (clHeadThird == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.cl_third_layout;
      ConstraintLayout clThirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (clThirdLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_decorate;
      ImageView ivDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorate == null) {
        break missingId;
      }

      id = R.id.iv_first_decorate;
      ImageView ivFirstDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstDecorate == null) {
        break missingId;
      }

      id = R.id.iv_head_first;
      CircleImageView ivHeadFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFirst == null) {
        break missingId;
      }

      id = R.id.iv_head_second;
      CircleImageView ivHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSecond == null) {
        break missingId;
      }

      id = R.id.iv_head_third;
      CircleImageView ivHeadThird = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadThird == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      CircleImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_second_decorate;
      ImageView ivSecondDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondDecorate == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_third_decorate;
      ImageView ivThirdDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdDecorate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_first_study_time;
      TextView tvFirstStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStudyTime == null) {
        break missingId;
      }

      // Example: if tv_left is absent, the twenty-two lookups before it succeed, id is left
      // holding R.id.tv_left, and the exception below names the id/tv_left entry.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_my_nick;
      TextView tvMyNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNick == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_my_study_time;
      TextView tvMyStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_second_study_time;
      TextView tvSecondStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tv_third_study_time;
      TextView tvThirdStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStudyTime == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null; the cast of rootView can still
      // throw ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRankBinding((ConstraintLayout) rootView, clCircleBg, clFirstLayout,
          clHead, clHeadSecond, clHeadThird, clLeft, clRight, clTab, clThirdLayout, ivBack,
          ivDecorate, ivFirstDecorate, ivHeadFirst, ivHeadSecond, ivHeadThird, ivMyHead,
          ivSecondDecorate, ivShare, ivThirdDecorate, recyclerView, tvFirstName, tvFirstStudyTime,
          tvLeft, tvMyNick, tvMyRank, tvMyStudyTime, tvRight, tvSecondName, tvSecondStudyTime,
          tvThirdName, tvThirdStudyTime);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in,
    // for example, id/tv_left rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in keeping with the @NonNull return, so callers never get
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
