/*
 * Binds the views of the fragment_question_common layout to typed, final fields, so calling code
 * can use them without its own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each required child by resource ID and stops at the first one that is absent. When every
 * lookup succeeds, bind hands all the references to the private constructor, and the resulting
 * object never changes. A missing child makes binding fail with a NullPointerException that names
 * the resource.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.model.course.player.ChestFloatLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class FragmentQuestionCommonBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the passed-in view to
   * ConstraintLayout, so the layout's root element must be that class or a subclass of it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ChestFloatLayout chestFloatLayout;

  @NonNull
  public final ConstraintLayout clJumpEsayError;

  @NonNull
  public final ConstraintLayout clJumpPcDownload;

  @NonNull
  public final ConstraintLayout clJumpVip;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopCet;

  /**
   * Declared as ImageView, although the neighbouring cl fields are ConstraintLayouts. The declared
   * class must be the view class the layout uses for this ID, because the lookup in bind casts to
   * the variable's type.
   */
  @NonNull
  public final ImageView clWordCet;

  @NonNull
  public final ConstraintLayout clWriteAndTran;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackCet;

  @NonNull
  public final ImageView ivCetType;

  @NonNull
  public final ImageView ivEasyErrorRightArrow;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivListenerCet;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPcDownloadRightArrow;

  @NonNull
  public final ImageView ivReadCet;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareCet;

  /**
   * A ConstraintLayout, not an ImageView. If the element type in the layout XML changes, this
   * declaration and the matching variable in bind must change too, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivTopicCet;

  @NonNull
  public final ImageView ivVipRightArrow;

  @NonNull
  public final LinearLayoutCompat layoutFourMode;

  @NonNull
  public final LinearLayoutCompat layoutThreeMode;

  @NonNull
  public final LinearLayoutCompat llEight;

  @NonNull
  public final LinearLayoutCompat llErrorQuestion;

  @NonNull
  public final LinearLayoutCompat llExchange;

  @NonNull
  public final LinearLayoutCompat llJump;

  /**
   * llNine, llOne, llThree and llTwo are RelativeLayouts, while the other ll fields are
   * LinearLayoutCompat. Each declaration follows the element type used for that ID in the layout.
   */
  @NonNull
  public final RelativeLayout llNine;

  @NonNull
  public final RelativeLayout llOne;

  @NonNull
  public final LinearLayoutCompat llOne2;

  @NonNull
  public final LinearLayoutCompat llOneCet;

  @NonNull
  public final LinearLayoutCompat llQuestion;

  @NonNull
  public final ConstraintLayout llQuestionCet;

  @NonNull
  public final LinearLayoutCompat llResetCet;

  @NonNull
  public final LinearLayoutCompat llSeven;

  @NonNull
  public final LinearLayoutCompat llSix;

  @NonNull
  public final RelativeLayout llThree;

  @NonNull
  public final LinearLayoutCompat llThree2;

  @NonNull
  public final LinearLayoutCompat llThreeCet;

  @NonNull
  public final LinearLayoutCompat llThreeModel;

  @NonNull
  public final RelativeLayout llTwo;

  @NonNull
  public final LinearLayoutCompat llTwo2;

  @NonNull
  public final LinearLayoutCompat llTwoCet;

  @NonNull
  public final LinearLayoutCompat llUndoQuestion;

  @NonNull
  public final LinearLayoutCompat llZhenti;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than searching for
   * it, because the child search never examines the root itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mroot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCet;

  @NonNull
  public final SmartRefreshLayout refreshLayoutQuestion;

  @NonNull
  public final SmartRefreshLayout refreshLayoutQuestionCet;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvClassifyNameCet;

  @NonNull
  public final TextView tvClassifyNameGuide;

  @NonNull
  public final TextView tvContinueLearnDayCet;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeCet;

  @NonNull
  public final TextView tvFalseNum;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvFinishPercent;

  @NonNull
  public final TextView tvIntroEasyError;

  @NonNull
  public final TextView tvIntroPcDownload;

  @NonNull
  public final TextView tvIntroVip;

  @NonNull
  public final TextView tvLastExamDays;

  @NonNull
  public final TextView tvLastExamDaysCet;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvRightRatio;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCet;

  @NonNull
  public final TextView tvTitleEasyError;

  @NonNull
  public final TextView tvTitlePcDownload;

  @NonNull
  public final TextView tvTitleVip;

  @NonNull
  public final TextView tvTodayLearnSecondsCet;

  @NonNull
  public final TextView tvTotalLearnDayCet;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUndo;

  /**
   * Called only from bind, after every lookup has succeeded. It stores the references as given and
   * does not check them. The parameter order must match the argument list in bind exactly. Two
   * adjacent parameters of the same type could be swapped and still compile, but each would then
   * wire the wrong view to a field.
   */
  private FragmentQuestionCommonBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ChestFloatLayout chestFloatLayout, @NonNull ConstraintLayout clJumpEsayError,
      @NonNull ConstraintLayout clJumpPcDownload, @NonNull ConstraintLayout clJumpVip,
      @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep2,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTopCet,
      @NonNull ImageView clWordCet, @NonNull ConstraintLayout clWriteAndTran,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackCet, @NonNull ImageView ivCetType,
      @NonNull ImageView ivEasyErrorRightArrow, @NonNull ImageView ivHand,
      @NonNull ImageView ivListenerCet, @NonNull ImageView ivNew,
      @NonNull ImageView ivPcDownloadRightArrow, @NonNull ImageView ivReadCet,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareCet,
      @NonNull ConstraintLayout ivTopicCet, @NonNull ImageView ivVipRightArrow,
      @NonNull LinearLayoutCompat layoutFourMode, @NonNull LinearLayoutCompat layoutThreeMode,
      @NonNull LinearLayoutCompat llEight, @NonNull LinearLayoutCompat llErrorQuestion,
      @NonNull LinearLayoutCompat llExchange, @NonNull LinearLayoutCompat llJump,
      @NonNull RelativeLayout llNine, @NonNull RelativeLayout llOne,
      @NonNull LinearLayoutCompat llOne2, @NonNull LinearLayoutCompat llOneCet,
      @NonNull LinearLayoutCompat llQuestion, @NonNull ConstraintLayout llQuestionCet,
      @NonNull LinearLayoutCompat llResetCet, @NonNull LinearLayoutCompat llSeven,
      @NonNull LinearLayoutCompat llSix, @NonNull RelativeLayout llThree,
      @NonNull LinearLayoutCompat llThree2, @NonNull LinearLayoutCompat llThreeCet,
      @NonNull LinearLayoutCompat llThreeModel, @NonNull RelativeLayout llTwo,
      @NonNull LinearLayoutCompat llTwo2, @NonNull LinearLayoutCompat llTwoCet,
      @NonNull LinearLayoutCompat llUndoQuestion, @NonNull LinearLayoutCompat llZhenti,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout mroot,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCet, @NonNull SmartRefreshLayout refreshLayoutQuestion,
      @NonNull SmartRefreshLayout refreshLayoutQuestionCet, @NonNull TextView tvClassifyName,
      @NonNull TextView tvClassifyNameCet, @NonNull TextView tvClassifyNameGuide,
      @NonNull TextView tvContinueLearnDayCet, @NonNull TextView tvExchange,
      @NonNull TextView tvExchangeCet, @NonNull TextView tvFalseNum, @NonNull TextView tvFinishNum,
      @NonNull TextView tvFinishPercent, @NonNull TextView tvIntroEasyError,
      @NonNull TextView tvIntroPcDownload, @NonNull TextView tvIntroVip,
      @NonNull TextView tvLastExamDays, @NonNull TextView tvLastExamDaysCet,
      @NonNull TextView tvReset, @NonNull TextView tvRightPercent, @NonNull TextView tvRightRatio,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCet, @NonNull TextView tvTitleEasyError,
      @NonNull TextView tvTitlePcDownload, @NonNull TextView tvTitleVip,
      @NonNull TextView tvTodayLearnSecondsCet, @NonNull TextView tvTotalLearnDayCet,
      @NonNull TextView tvTotalNum, @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.chestFloatLayout = chestFloatLayout;
    this.clJumpEsayError = clJumpEsayError;
    this.clJumpPcDownload = clJumpPcDownload;
    this.clJumpVip = clJumpVip;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clTop = clTop;
    this.clTopCet = clTopCet;
    this.clWordCet = clWordCet;
    this.clWriteAndTran = clWriteAndTran;
    this.ivBack = ivBack;
    this.ivBackCet = ivBackCet;
    this.ivCetType = ivCetType;
    this.ivEasyErrorRightArrow = ivEasyErrorRightArrow;
    this.ivHand = ivHand;
    this.ivListenerCet = ivListenerCet;
    this.ivNew = ivNew;
    this.ivPcDownloadRightArrow = ivPcDownloadRightArrow;
    this.ivReadCet = ivReadCet;
    this.ivShare = ivShare;
    this.ivShareCet = ivShareCet;
    this.ivTopicCet = ivTopicCet;
    this.ivVipRightArrow = ivVipRightArrow;
    this.layoutFourMode = layoutFourMode;
    this.layoutThreeMode = layoutThreeMode;
    this.llEight = llEight;
    this.llErrorQuestion = llErrorQuestion;
    this.llExchange = llExchange;
    this.llJump = llJump;
    this.llNine = llNine;
    this.llOne = llOne;
    this.llOne2 = llOne2;
    this.llOneCet = llOneCet;
    this.llQuestion = llQuestion;
    this.llQuestionCet = llQuestionCet;
    this.llResetCet = llResetCet;
    this.llSeven = llSeven;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llThree2 = llThree2;
    this.llThreeCet = llThreeCet;
    this.llThreeModel = llThreeModel;
    this.llTwo = llTwo;
    this.llTwo2 = llTwo2;
    this.llTwoCet = llTwoCet;
    this.llUndoQuestion = llUndoQuestion;
    this.llZhenti = llZhenti;
    this.mroot = mroot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewCet = recyclerViewCet;
    this.refreshLayoutQuestion = refreshLayoutQuestion;
    this.refreshLayoutQuestionCet = refreshLayoutQuestionCet;
    this.tvClassifyName = tvClassifyName;
    this.tvClassifyNameCet = tvClassifyNameCet;
    this.tvClassifyNameGuide = tvClassifyNameGuide;
    this.tvContinueLearnDayCet = tvContinueLearnDayCet;
    this.tvExchange = tvExchange;
    this.tvExchangeCet = tvExchangeCet;
    this.tvFalseNum = tvFalseNum;
    this.tvFinishNum = tvFinishNum;
    this.tvFinishPercent = tvFinishPercent;
    this.tvIntroEasyError = tvIntroEasyError;
    this.tvIntroPcDownload = tvIntroPcDownload;
    this.tvIntroVip = tvIntroVip;
    this.tvLastExamDays = tvLastExamDays;
    this.tvLastExamDaysCet = tvLastExamDaysCet;
    this.tvReset = tvReset;
    this.tvRightPercent = tvRightPercent;
    this.tvRightRatio = tvRightRatio;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvTitle = tvTitle;
    this.tvTitleCet = tvTitleCet;
    this.tvTitleEasyError = tvTitleEasyError;
    this.tvTitlePcDownload = tvTitlePcDownload;
    this.tvTitleVip = tvTitleVip;
    this.tvTodayLearnSecondsCet = tvTodayLearnSecondsCet;
    this.tvTotalLearnDayCet = tvTotalLearnDayCet;
    this.tvTotalNum = tvTotalNum;
    this.tvUndo = tvUndo;
  }

  /**
   * Required by ViewBinding, so code written against the interface can reach the root without
   * knowing this concrete class.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the stored root, which is the same instance as mroot. For a binding built by inflate
    // with attachToParent true, this is the child that was added to the parent, not the parent
    // itself.
    return rootView;
  }

  /**
   * Overload for inflating without a container, for example when the caller will add the view
   * somewhere itself.
   */
  @NonNull
  public static FragmentQuestionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are ignored. The container the view is later added to supplies default
    // LayoutParams instead.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly. When it is false, parent only supplies LayoutParams and may be null.
   */
  @NonNull
  public static FragmentQuestionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams from the root's layout attributes,
    // but attachToRoot is always false. With true, inflate would return parent instead of the
    // layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_question_common, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation puts the view in the parent just as attachToRoot true
      // would, while root stays the value handed to bind. The view is appended as the parent's
      // last child.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the required-ID checks run the same way however the
    // layout was inflated.
    return bind(root);
  }

  /**
   * The argument must be the layout's own root ConstraintLayout, not a container that holds it.
   * The root is cast directly, and the children are searched only beneath it.
   */
  @NonNull
  public static FragmentQuestionCommonBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labeled block so that,
    // after a break, the error path still knows which ID was tried last.
    int id;
    // Labeled block used as the single exit for failures. Each null lookup breaks out to the throw
    // below, and only a complete set of views reaches the return inside the block. Lookups run in
    // the order written, so when several views are absent, the first one in this sequence is the
    // one reported.
    missingId: {
      // Each step sets id before its search. A step that skipped this assignment would, on
      // failure, report the previous view's name instead of its own.
      id = R.id.chest_float_layout;
      // findChildViewById walks rootView's direct children in order and returns the first match
      // found in their subtrees, or null. If rootView is not a ViewGroup it returns null at once,
      // so binding fails on this first ID. Its generic return type is inferred from the variable.
      // A view of another class under this ID therefore throws ClassCastException here instead of
      // yielding null.
      ChestFloatLayout chestFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chestFloatLayout == null) {
        // Example: this view exists but cl_jump_esay_error does not. The next step sets id to
        // R.id.cl_jump_esay_error, the lookup returns null, and the break leaves the block with
        // that id still set. The exception message then ends with id/cl_jump_esay_error.
        break missingId;
      }

      id = R.id.cl_jump_esay_error;
      ConstraintLayout clJumpEsayError = ViewBindings.findChildViewById(rootView, id);
      if (clJumpEsayError == null) {
        break missingId;
      }

      id = R.id.cl_jump_pc_download;
      ConstraintLayout clJumpPcDownload = ViewBindings.findChildViewById(rootView, id);
      if (clJumpPcDownload == null) {
        break missingId;
      }

      id = R.id.cl_jump_vip;
      ConstraintLayout clJumpVip = ViewBindings.findChildViewById(rootView, id);
      if (clJumpVip == null) {
        break missingId;
      }

      id = R.id.cl_step_1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.cl_step_2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_top_cet;
      ConstraintLayout clTopCet = ViewBindings.findChildViewById(rootView, id);
      if (clTopCet == null) {
        break missingId;
      }

      id = R.id.cl_word_cet;
      ImageView clWordCet = ViewBindings.findChildViewById(rootView, id);
      if (clWordCet == null) {
        break missingId;
      }

      // The resource entry cl_write_and_tranformTxt differs from the field name clWriteAndTran.
      // Searching the layout XML for the field name will not find this view; search for the ID
      // entry instead.
      id = R.id.cl_write_and_tranformTxt;
      ConstraintLayout clWriteAndTran = ViewBindings.findChildViewById(rootView, id);
      if (clWriteAndTran == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackCet;
      ImageView ivBackCet = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCet == null) {
        break missingId;
      }

      id = R.id.iv_cet_type;
      ImageView ivCetType = ViewBindings.findChildViewById(rootView, id);
      if (ivCetType == null) {
        break missingId;
      }

      id = R.id.iv_easy_error_right_arrow;
      ImageView ivEasyErrorRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEasyErrorRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_listener_cet;
      ImageView ivListenerCet = ViewBindings.findChildViewById(rootView, id);
      if (ivListenerCet == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_pc_download_right_arrow;
      ImageView ivPcDownloadRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPcDownloadRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_read_cet;
      ImageView ivReadCet = ViewBindings.findChildViewById(rootView, id);
      if (ivReadCet == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_cet;
      ImageView ivShareCet = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCet == null) {
        break missingId;
      }

      id = R.id.iv_topic_cet;
      ConstraintLayout ivTopicCet = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicCet == null) {
        break missingId;
      }

      id = R.id.iv_vip_right_arrow;
      ImageView ivVipRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVipRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_four_mode;
      LinearLayoutCompat layoutFourMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourMode == null) {
        break missingId;
      }

      id = R.id.layout_three_mode;
      LinearLayoutCompat layoutThreeMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeMode == null) {
        break missingId;
      }

      // Several ID entries here use mixed case, such as ll_Eight, ll_Jump and ll_Nine. Resource
      // names are case-sensitive, so each R.id constant must match the spelling in the XML
      // exactly.
      id = R.id.ll_Eight;
      LinearLayoutCompat llEight = ViewBindings.findChildViewById(rootView, id);
      if (llEight == null) {
        break missingId;
      }

      id = R.id.ll_error_question;
      LinearLayoutCompat llErrorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llErrorQuestion == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayoutCompat llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_Jump;
      LinearLayoutCompat llJump = ViewBindings.findChildViewById(rootView, id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.ll_Nine;
      RelativeLayout llNine = ViewBindings.findChildViewById(rootView, id);
      if (llNine == null) {
        break missingId;
      }

      id = R.id.ll_One;
      RelativeLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_one_2;
      LinearLayoutCompat llOne2 = ViewBindings.findChildViewById(rootView, id);
      if (llOne2 == null) {
        break missingId;
      }

      id = R.id.ll_one_cet;
      LinearLayoutCompat llOneCet = ViewBindings.findChildViewById(rootView, id);
      if (llOneCet == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayoutCompat llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_question_cet;
      ConstraintLayout llQuestionCet = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionCet == null) {
        break missingId;
      }

      id = R.id.ll_reset_cet;
      LinearLayoutCompat llResetCet = ViewBindings.findChildViewById(rootView, id);
      if (llResetCet == null) {
        break missingId;
      }

      id = R.id.ll_Seven;
      LinearLayoutCompat llSeven = ViewBindings.findChildViewById(rootView, id);
      if (llSeven == null) {
        break missingId;
      }

      id = R.id.ll_Six;
      LinearLayoutCompat llSix = ViewBindings.findChildViewById(rootView, id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_Three;
      RelativeLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_three_2;
      LinearLayoutCompat llThree2 = ViewBindings.findChildViewById(rootView, id);
      if (llThree2 == null) {
        break missingId;
      }

      id = R.id.ll_three_cet;
      LinearLayoutCompat llThreeCet = ViewBindings.findChildViewById(rootView, id);
      if (llThreeCet == null) {
        break missingId;
      }

      id = R.id.ll_three_model;
      LinearLayoutCompat llThreeModel = ViewBindings.findChildViewById(rootView, id);
      if (llThreeModel == null) {
        break missingId;
      }

      id = R.id.ll_Two;
      RelativeLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_two_2;
      LinearLayoutCompat llTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (llTwo2 == null) {
        break missingId;
      }

      id = R.id.ll_two_cet;
      LinearLayoutCompat llTwoCet = ViewBindings.findChildViewById(rootView, id);
      if (llTwoCet == null) {
        break missingId;
      }

      id = R.id.ll_undo_question;
      LinearLayoutCompat llUndoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llUndoQuestion == null) {
        break missingId;
      }

      id = R.id.ll_zhenti;
      LinearLayoutCompat llZhenti = ViewBindings.findChildViewById(rootView, id);
      if (llZhenti == null) {
        break missingId;
      }

      // The root is not looked up by ID, because the child search starts below rootView and never
      // finds rootView itself. The cast throws ClassCastException if the passed view is not a
      // ConstraintLayout. No null check follows, since rootView is the method's own argument.
      androidx.constraintlayout.widget.ConstraintLayout mroot = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // The mroot cast just above does not change id. A failure at this lookup therefore still
      // reports progressBar, not the previous ID.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCet;
      RecyclerView recyclerViewCet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCet == null) {
        break missingId;
      }

      id = R.id.refreshLayoutQuestion;
      SmartRefreshLayout refreshLayoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutQuestion == null) {
        break missingId;
      }

      id = R.id.refreshLayoutQuestionCet;
      SmartRefreshLayout refreshLayoutQuestionCet = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutQuestionCet == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_classify_name_cet;
      TextView tvClassifyNameCet = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyNameCet == null) {
        break missingId;
      }

      id = R.id.tv_classify_name_guide;
      TextView tvClassifyNameGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyNameGuide == null) {
        break missingId;
      }

      id = R.id.tv_continue_learn_day_cet;
      TextView tvContinueLearnDayCet = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLearnDayCet == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_cet;
      TextView tvExchangeCet = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCet == null) {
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

      id = R.id.tv_intro_easy_error;
      TextView tvIntroEasyError = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroEasyError == null) {
        break missingId;
      }

      id = R.id.tv_intro_pc_download;
      TextView tvIntroPcDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroPcDownload == null) {
        break missingId;
      }

      id = R.id.tv_intro_vip;
      TextView tvIntroVip = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroVip == null) {
        break missingId;
      }

      id = R.id.tv_last_exam_days;
      TextView tvLastExamDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLastExamDays == null) {
        break missingId;
      }

      id = R.id.tv_last_exam_days_cet;
      TextView tvLastExamDaysCet = ViewBindings.findChildViewById(rootView, id);
      if (tvLastExamDaysCet == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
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

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_cet;
      TextView tvTitleCet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCet == null) {
        break missingId;
      }

      id = R.id.tv_title_easy_error;
      TextView tvTitleEasyError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEasyError == null) {
        break missingId;
      }

      id = R.id.tv_title_pc_download;
      TextView tvTitlePcDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePcDownload == null) {
        break missingId;
      }

      id = R.id.tv_title_vip;
      TextView tvTitleVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVip == null) {
        break missingId;
      }

      id = R.id.tv_today_learn_seconds_cet;
      TextView tvTodayLearnSecondsCet = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLearnSecondsCet == null) {
        break missingId;
      }

      id = R.id.tv_total_learn_day_cet;
      TextView tvTotalLearnDayCet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLearnDayCet == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the throw below is reachable only
      // through a break. rootView is cast again for the rootView field, so rootView and mroot end
      // up as the same reference.
      return new FragmentQuestionCommonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          chestFloatLayout, clJumpEsayError, clJumpPcDownload, clJumpVip, clStep1, clStep2, clTop,
          clTopCet, clWordCet, clWriteAndTran, ivBack, ivBackCet, ivCetType, ivEasyErrorRightArrow,
          ivHand, ivListenerCet, ivNew, ivPcDownloadRightArrow, ivReadCet, ivShare, ivShareCet,
          ivTopicCet, ivVipRightArrow, layoutFourMode, layoutThreeMode, llEight, llErrorQuestion,
          llExchange, llJump, llNine, llOne, llOne2, llOneCet, llQuestion, llQuestionCet,
          llResetCet, llSeven, llSix, llThree, llThree2, llThreeCet, llThreeModel, llTwo, llTwo2,
          llTwoCet, llUndoQuestion, llZhenti, mroot, progressBar, recyclerView, recyclerViewCet,
          refreshLayoutQuestion, refreshLayoutQuestionCet, tvClassifyName, tvClassifyNameCet,
          tvClassifyNameGuide, tvContinueLearnDayCet, tvExchange, tvExchangeCet, tvFalseNum,
          tvFinishNum, tvFinishPercent, tvIntroEasyError, tvIntroPcDownload, tvIntroVip,
          tvLastExamDays, tvLastExamDaysCet, tvReset, tvRightPercent, tvRightRatio, tvStep1,
          tvStep2, tvTitle, tvTitleCet, tvTitleEasyError, tvTitlePcDownload, tvTitleVip,
          tvTodayLearnSecondsCet, tvTotalLearnDayCet, tvTotalNum, tvUndo);
    }
    // Turns the numeric ID of the first missing view into its full resource name, in the
    // package:type/entry form. The message then names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets the return type stay @NonNull. A missing view
    // is reported when the binding is made, rather than at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
