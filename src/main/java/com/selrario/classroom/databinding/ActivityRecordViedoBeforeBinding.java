/*
 * Holds direct references to the views of one inflated layout whose root is a LinearLayoutCompat:
 * twenty-one child views found by id, plus mroot, which is the root itself. Callers either call
 * inflate, which inflates the layout resource and hands its root to bind, or call bind on a root
 * they already have. bind looks up every view in a fixed order and calls the private constructor
 * only once all are found, so an instance never holds a null field. The object keeps no other
 * state and does no work after construction.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView;
import com.selrario.classroom.widget.CircleProgressView;
import com.selrario.classroom.widget.RadiusImageView;

public final class ActivityRecordViedoBeforeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object here that it also stores
   * in mroot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clBindProduct;

  @NonNull
  public final ConstraintLayout clRecommendCourse;

  @NonNull
  public final RadiusImageView ivCover2;

  @NonNull
  public final RadiusImageView ivCoverBindProduct;

  @NonNull
  public final LinearLayoutCompat llDownloadCourse;

  @NonNull
  public final LinearLayoutCompat llEnterClass;

  @NonNull
  public final LinearLayoutCompat llEvaluate;

  @NonNull
  public final LinearLayoutCompat llPublicAccount;

  @NonNull
  public final LinearLayoutCompat llQuestion;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * Refers to the root view, not a child: bind fills it by casting rootView, so mroot and
   * getRoot() are the same object for every instance.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final CircleProgressView myProgressBar;

  @NonNull
  public final RecyclerView recyclerViewMode;

  @NonNull
  public final SuperPlayerView superView;

  @NonNull
  public final TextView tvBindProductName;

  @NonNull
  public final TextView tvBindProductType;

  @NonNull
  public final TextView tvCloseBindProduct;

  @NonNull
  public final TextView tvCloseCourse;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has returned a view, so all arguments are non-null;
   * the constructor just stores them and checks nothing.
   */
  private ActivityRecordViedoBeforeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBindProduct, @NonNull ConstraintLayout clRecommendCourse,
      @NonNull RadiusImageView ivCover2, @NonNull RadiusImageView ivCoverBindProduct,
      @NonNull LinearLayoutCompat llDownloadCourse, @NonNull LinearLayoutCompat llEnterClass,
      @NonNull LinearLayoutCompat llEvaluate, @NonNull LinearLayoutCompat llPublicAccount,
      @NonNull LinearLayoutCompat llQuestion, @NonNull LinearLayoutCompat llTitle,
      @NonNull LinearLayoutCompat mroot, @NonNull CircleProgressView myProgressBar,
      @NonNull RecyclerView recyclerViewMode, @NonNull SuperPlayerView superView,
      @NonNull TextView tvBindProductName, @NonNull TextView tvBindProductType,
      @NonNull TextView tvCloseBindProduct, @NonNull TextView tvCloseCourse,
      @NonNull TextView tvCourseName, @NonNull TextView tvExpand, @NonNull TextView tvName2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBindProduct = clBindProduct;
    this.clRecommendCourse = clRecommendCourse;
    this.ivCover2 = ivCover2;
    this.ivCoverBindProduct = ivCoverBindProduct;
    this.llDownloadCourse = llDownloadCourse;
    this.llEnterClass = llEnterClass;
    this.llEvaluate = llEvaluate;
    this.llPublicAccount = llPublicAccount;
    this.llQuestion = llQuestion;
    this.llTitle = llTitle;
    this.mroot = mroot;
    this.myProgressBar = myProgressBar;
    this.recyclerViewMode = recyclerViewMode;
    this.superView = superView;
    this.tvBindProductName = tvBindProductName;
    this.tvBindProductType = tvBindProductType;
    this.tvCloseBindProduct = tvCloseBindProduct;
    this.tvCloseCourse = tvCloseCourse;
    this.tvCourseName = tvCourseName;
    this.tvExpand = tvExpand;
    this.tvName2 = tvName2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityRecordViedoBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, because parent.addView would otherwise throw a
   * NullPointerException.
   */
  @NonNull
  public static ActivityRecordViedoBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_record_viedo_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root of this layout, whether newly inflated or already on screen, and either
   * returns a complete binding or throws.
   */
  @NonNull
  public static ActivityRecordViedoBeforeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below and stop at the first miss, so when several views are absent
    // only the earliest in this sequence is reported; for example, if cl_bind_product is found but
    // cl_recommend_course is not, id still holds R.id.cl_recommend_course at the break.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.cl_bind_product;
      // The result is assigned to a ConstraintLayout variable, so a view of another class under
      // this id raises a ClassCastException here rather than a missing-view error.
      ConstraintLayout clBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (clBindProduct == null) {
        break missingId;
      }

      id = R.id.cl_recommend_course;
      ConstraintLayout clRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendCourse == null) {
        break missingId;
      }

      id = R.id.iv_cover_2;
      RadiusImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_bind_product;
      RadiusImageView ivCoverBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBindProduct == null) {
        break missingId;
      }

      id = R.id.ll_download_course;
      LinearLayoutCompat llDownloadCourse = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadCourse == null) {
        break missingId;
      }

      id = R.id.ll_enter_class;
      LinearLayoutCompat llEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (llEnterClass == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayoutCompat llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_public_account;
      LinearLayoutCompat llPublicAccount = ViewBindings.findChildViewById(rootView, id);
      if (llPublicAccount == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayoutCompat llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // mroot needs no lookup or null check because it is the root itself, but this cast throws a
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.my_progressBar;
      CircleProgressView myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_mode;
      RecyclerView recyclerViewMode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMode == null) {
        break missingId;
      }

      id = R.id.superView;
      SuperPlayerView superView = ViewBindings.findChildViewById(rootView, id);
      if (superView == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_name;
      TextView tvBindProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductName == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_type;
      TextView tvBindProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductType == null) {
        break missingId;
      }

      id = R.id.tv_close_bind_product;
      TextView tvCloseBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBindProduct == null) {
        break missingId;
      }

      id = R.id.tv_close_course;
      TextView tvCloseCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; rootView is cast again for the
      // private root field, so it and mroot refer to the same object.
      return new ActivityRecordViedoBeforeBinding((LinearLayoutCompat) rootView, clBindProduct,
          clRecommendCourse, ivCover2, ivCoverBindProduct, llDownloadCourse, llEnterClass,
          llEvaluate, llPublicAccount, llQuestion, llTitle, mroot, myProgressBar, recyclerViewMode,
          superView, tvBindProductName, tvBindProductType, tvCloseBindProduct, tvCloseCourse,
          tvCourseName, tvExpand, tvName2, tvTime);
    }
    // getResourceName turns the int id into its full package:type/name form so the message is
    // readable; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with that view's
    // resource name, for example id/tv_time when only tv_time is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
