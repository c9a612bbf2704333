/*
 * Holds typed references to the views of the fragment_question_old layout, so callers can reach
 * them without doing their own lookups. Either inflate method builds the layout and passes its
 * root to bind. Bind resolves each child by id in a fixed order and hands the results to the
 * private constructor. The instance keeps only final fields set once in the constructor, so a
 * binding always reflects the view tree it was bound to. When a required child is missing, bind
 * stops at the first absent id and throws with that id's resource name instead of returning a
 * partly filled binding.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * Every public field is a final, non-null view reference. mroot and the private rootView point at
 * the same LinearLayoutCompat, because bind passes the cast root for both.
 */
public final class FragmentQuestionOldBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is not looked up by id; it is the view
   * handed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llEight;

  @NonNull
  public final LinearLayoutCompat llErrorQuestion;

  @NonNull
  public final LinearLayoutCompat llFive;

  @NonNull
  public final LinearLayoutCompat llFour;

  @NonNull
  public final LinearLayoutCompat llLastExamDays;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llSeven;

  @NonNull
  public final LinearLayoutCompat llSix;

  @NonNull
  public final LinearLayoutCompat llThree;

  @NonNull
  public final LinearLayoutCompat llTwo;

  @NonNull
  public final LinearLayoutCompat llUndoQuestion;

  /**
   * Not filled through a child lookup: bind passes the root itself here, so this is the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvEverydayIntro;

  @NonNull
  public final TextView tvEverydayQuestionNumber;

  @NonNull
  public final TextView tvFalseNum;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvFinishPercent;

  @NonNull
  public final TextView tvLastExamDaysEqualZero;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPrictice;

  @NonNull
  public final TextView tvPricticeStr;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvRightRatio;

  @NonNull
  public final TextView tvStudyDay;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUndo;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no argument
   * is null when it runs.
   */
  private FragmentQuestionOldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayoutCompat llEight, @NonNull LinearLayoutCompat llErrorQuestion,
      @NonNull LinearLayoutCompat llFive, @NonNull LinearLayoutCompat llFour,
      @NonNull LinearLayoutCompat llLastExamDays, @NonNull LinearLayoutCompat llOne,
      @NonNull LinearLayoutCompat llSeven, @NonNull LinearLayoutCompat llSix,
      @NonNull LinearLayoutCompat llThree, @NonNull LinearLayoutCompat llTwo,
      @NonNull LinearLayoutCompat llUndoQuestion, @NonNull LinearLayoutCompat mroot,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClassifyName, @NonNull TextView tvEverydayIntro,
      @NonNull TextView tvEverydayQuestionNumber, @NonNull TextView tvFalseNum,
      @NonNull TextView tvFinishNum, @NonNull TextView tvFinishPercent,
      @NonNull TextView tvLastExamDaysEqualZero, @NonNull TextView tvOne,
      @NonNull TextView tvPrictice, @NonNull TextView tvPricticeStr,
      @NonNull TextView tvRightPercent, @NonNull TextView tvRightRatio,
      @NonNull TextView tvStudyDay, @NonNull TextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvTodayNum, @NonNull TextView tvTotalNum, @NonNull TextView tvTwo,
      @NonNull TextView tvUndo) {
    // Fields are assigned from parameters by position. Bind passes arguments positionally, so
    // swapping two parameters of the same type would silently store the wrong views without any
    // error.
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llEight = llEight;
    this.llErrorQuestion = llErrorQuestion;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llLastExamDays = llLastExamDays;
    this.llOne = llOne;
    this.llSeven = llSeven;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.llUndoQuestion = llUndoQuestion;
    this.mroot = mroot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvClassifyName = tvClassifyName;
    this.tvEverydayIntro = tvEverydayIntro;
    this.tvEverydayQuestionNumber = tvEverydayQuestionNumber;
    this.tvFalseNum = tvFalseNum;
    this.tvFinishNum = tvFinishNum;
    this.tvFinishPercent = tvFinishPercent;
    this.tvLastExamDaysEqualZero = tvLastExamDaysEqualZero;
    this.tvOne = tvOne;
    this.tvPrictice = tvPrictice;
    this.tvPricticeStr = tvPricticeStr;
    this.tvRightPercent = tvRightPercent;
    this.tvRightRatio = tvRightRatio;
    this.tvStudyDay = tvStudyDay;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTodayNum = tvTodayNum;
    this.tvTotalNum = tvTotalNum;
    this.tvTwo = tvTwo;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view passed to bind, which is the whole inflated layout when the binding came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentQuestionOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters that suit it. The attach
    // flag is always false here, because attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_question_old, parent, false);
    // Adding the view by hand keeps the inflated root as the value that gets bound; inflating with
    // attach set to true would return the parent instead. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means that, when attachToParent is true, the returned fields refer
    // to views already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so only the statements after the block run. Reaching the return inside the block
    // means every view was found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both ll_five
      // and tv_undo were absent, only ll_five would be reported.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_eight;
      LinearLayoutCompat llEight = ViewBindings.findChildViewById(rootView, id);
      if (llEight == null) {
        break missingId;
      }

      id = R.id.ll_error_question;
      LinearLayoutCompat llErrorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llErrorQuestion == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayoutCompat llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayoutCompat llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_last_exam_days;
      LinearLayoutCompat llLastExamDays = ViewBindings.findChildViewById(rootView, id);
      if (llLastExamDays == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_seven;
      LinearLayoutCompat llSeven = ViewBindings.findChildViewById(rootView, id);
      if (llSeven == null) {
        break missingId;
      }

      id = R.id.ll_six;
      LinearLayoutCompat llSix = ViewBindings.findChildViewById(rootView, id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayoutCompat llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_undo_question;
      LinearLayoutCompat llUndoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llUndoQuestion == null) {
        break missingId;
      }

      // This cast runs after the ll_undo_question lookup. A root of another type therefore throws
      // ClassCastException only once every earlier view has been found, and a missing earlier view
      // is reported first.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_everyday_intro;
      TextView tvEverydayIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvEverydayIntro == null) {
        break missingId;
      }

      id = R.id.tv_everyday_question_number;
      TextView tvEverydayQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEverydayQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_false_num;
      TextView tvFalseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFalseNum == null) {
        break missingId;
      }

      id = R.id.tv_finish_num;
      TextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_finish_percent;
      TextView tvFinishPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishPercent == null) {
        break missingId;
      }

      id = R.id.tv_last_exam_days_equal_zero;
      TextView tvLastExamDaysEqualZero = ViewBindings.findChildViewById(rootView, id);
      if (tvLastExamDaysEqualZero == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_prictice;
      TextView tvPrictice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrictice == null) {
        break missingId;
      }

      id = R.id.tv_prictice_str;
      TextView tvPricticeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPricticeStr == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_right_ratio;
      TextView tvRightRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRatio == null) {
        break missingId;
      }

      id = R.id.tv_study_day;
      TextView tvStudyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDay == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than com.selrario.classroom.R. The layout
      // must use that library's tv_title id for this lookup to find the view.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // The root goes in twice: the cast rootView for the private field and root for mroot. This
      // second cast repeats the earlier one and cannot fail here.
      return new FragmentQuestionOldBinding((LinearLayoutCompat) rootView, clTop, ivBack, ivShare,
          llEight, llErrorQuestion, llFive, llFour, llLastExamDays, llOne, llSeven, llSix, llThree,
          llTwo, llUndoQuestion, root, progressBar, recyclerView, tvClassifyName, tvEverydayIntro,
          tvEverydayQuestionNumber, tvFalseNum, tvFinishNum, tvFinishPercent,
          tvLastExamDaysEqualZero, tvOne, tvPrictice, tvPricticeStr, tvRightPercent, tvRightRatio,
          tvStudyDay, tvThree, tvTitle, tvTodayNum, tvTotalNum, tvTwo, tvUndo);
    }
    // Only reached through a break, so id is the value assigned by the lookup that failed.
    // getResourceName turns that number into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
