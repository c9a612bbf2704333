/*
 * Binds the word group practice fragment layout to typed fields for its word, symbol, translation,
 * example, progress and sound-type views. inflate builds the tree and delegates to bind. bind
 * checks twenty children one by one and builds the binding only when every one is found. Otherwise
 * it throws an exception naming the first missing id. The resulting fields are final and are
 * reached together with getRoot by the code that drives this screen.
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

public final class FragmentWordGroupPricticeBinding implements ViewBinding {
  /**
   * This is the layout root, which bind casts from the inflated view. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clWordInfo;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llExample;

  @NonNull
  public final LinearLayoutCompat llLookParse;

  @NonNull
  public final LinearLayoutCompat llSoundType;

  @NonNull
  public final LinearLayoutCompat llTranslation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleTranslation;

  @NonNull
  public final TextView tvSoundType;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvWord;

  /**
   * Private: instances come only from bind, which passes every child it has already checked, in
   * declaration order.
   */
  private FragmentWordGroupPricticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull ConstraintLayout clWordInfo,
      @NonNull ImageView ivCollectStatus, @NonNull ImageView ivSetting,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llExample,
      @NonNull LinearLayoutCompat llLookParse, @NonNull LinearLayoutCompat llSoundType,
      @NonNull LinearLayoutCompat llTranslation, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvExample, @NonNull TextView tvExampleTranslation,
      @NonNull TextView tvSoundType, @NonNull TextView tvSymbol, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTranslation, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.clWordInfo = clWordInfo;
    this.ivCollectStatus = ivCollectStatus;
    this.ivSetting = ivSetting;
    this.llBottom = llBottom;
    this.llExample = llExample;
    this.llLookParse = llLookParse;
    this.llSoundType = llSoundType;
    this.llTranslation = llTranslation;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvExample = tvExample;
    this.tvExampleTranslation = tvExampleTranslation;
    this.tvSoundType = tvSoundType;
    this.tvSymbol = tvSymbol;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTranslation = tvTranslation;
    this.tvWord = tvWord;
  }

  /**
   * Returns the root as a ConstraintLayout, so layout code needs no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordGroupPricticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordGroupPricticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView below attaches the root when asked,
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_word_group_prictice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordGroupPricticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the id most recently tried, so after any break it names the view that
    // failed. If the example text view is missing, for instance, id is R.id.tv_example.
    missingId: {
      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.cl_word_info;
      ConstraintLayout clWordInfo = ViewBindings.findChildViewById(rootView, id);
      if (clWordInfo == null) {
        break missingId;
      }

      id = R.id.iv_collect_status;
      ImageView ivCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_example;
      LinearLayoutCompat llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.ll_look_parse;
      LinearLayoutCompat llLookParse = ViewBindings.findChildViewById(rootView, id);
      if (llLookParse == null) {
        break missingId;
      }

      id = R.id.ll_sound_type;
      LinearLayoutCompat llSoundType = ViewBindings.findChildViewById(rootView, id);
      if (llSoundType == null) {
        break missingId;
      }

      id = R.id.ll_translation;
      LinearLayoutCompat llTranslation = ViewBindings.findChildViewById(rootView, id);
      if (llTranslation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view carrying this id must be a ProgressBar. Any other widget class fails the cast on
      // assignment, not the null check.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_example_translation;
      TextView tvExampleTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTranslation == null) {
        break missingId;
      }

      id = R.id.tv_sound_type;
      TextView tvSoundType = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundType == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the tuichat library's R class. Like them, it
      // must resolve to a TextView among the root's descendants or binding stops here.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required view is present and the
      // constructor can run.
      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException before any binding
      // is returned.
      return new FragmentWordGroupPricticeBinding((ConstraintLayout) rootView, clProgress,
          clWordInfo, ivCollectStatus, ivSetting, llBottom, llExample, llLookParse, llSoundType,
          llTranslation, progressBar, recyclerView, tvConfirm, tvExample, tvExampleTranslation,
          tvSoundType, tvSymbol, tvTips, tvTitle, tvTranslation, tvWord);
    }
    // The resource name turns the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
