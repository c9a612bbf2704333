/*
 * Holds typed references to the views of the fragment_word_prictice layout under a
 * ConstraintLayout root: one nested ConstraintLayout, four ImageViews, four LinearLayoutCompats, a
 * RecyclerView, nine TextViews and two plain Views. Instances come only from bind, which is
 * reached directly or through an inflate overload. bind checks all twenty-one ids in the same
 * order as the constructor's parameters. Either every field is set to a found view, or no instance
 * is made and a NullPointerException names the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentWordPricticeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is the view handed to bind, cast to ConstraintLayout, and is
   * not itself one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root by its own id. It is a separate object from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clWordInfo;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSoundGif;

  @NonNull
  public final LinearLayoutCompat llExample;

  @NonNull
  public final LinearLayoutCompat llLookParse;

  @NonNull
  public final LinearLayoutCompat llSoundType;

  @NonNull
  public final LinearLayoutCompat llTranslation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvExampleTranslation;

  @NonNull
  public final TextView tvSoundType;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvTranslationTitle;

  @NonNull
  public final TextView tvWord;

  /**
   * Declared as a plain View, so whatever widget type sits under view_example is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewExample;

  @NonNull
  public final View viewTranslate;

  private FragmentWordPricticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWordInfo, @NonNull ImageView ivCollectStatus,
      @NonNull ImageView ivEye, @NonNull ImageView ivSound, @NonNull ImageView ivSoundGif,
      @NonNull LinearLayoutCompat llExample, @NonNull LinearLayoutCompat llLookParse,
      @NonNull LinearLayoutCompat llSoundType, @NonNull LinearLayoutCompat llTranslation,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvExample,
      @NonNull TextView tvExampleTitle, @NonNull TextView tvExampleTranslation,
      @NonNull TextView tvSoundType, @NonNull TextView tvSymbol, @NonNull TextView tvTips,
      @NonNull TextView tvTranslation, @NonNull TextView tvTranslationTitle,
      @NonNull TextView tvWord, @NonNull View viewExample, @NonNull View viewTranslate) {
    this.rootView = rootView;
    this.clWordInfo = clWordInfo;
    this.ivCollectStatus = ivCollectStatus;
    this.ivEye = ivEye;
    this.ivSound = ivSound;
    this.ivSoundGif = ivSoundGif;
    this.llExample = llExample;
    this.llLookParse = llLookParse;
    this.llSoundType = llSoundType;
    this.llTranslation = llTranslation;
    this.recyclerView = recyclerView;
    this.tvExample = tvExample;
    this.tvExampleTitle = tvExampleTitle;
    this.tvExampleTranslation = tvExampleTranslation;
    this.tvSoundType = tvSoundType;
    this.tvSymbol = tvSymbol;
    this.tvTips = tvTips;
    this.tvTranslation = tvTranslation;
    this.tvTranslationTitle = tvTranslationTitle;
    this.tvWord = tvWord;
    this.viewExample = viewExample;
    this.viewTranslate = viewTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordPricticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordPricticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attach is
    // passed as false, and attachment, when requested, goes through addView, which throws on a
    // null parent.
    View root = inflater.inflate(R.layout.fragment_word_prictice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordPricticeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the exception code after it and skips the
    // constructor call. The label and the later String are both named missingId without a clash,
    // because Java keeps labels apart from variables.
    missingId: {
      id = R.id.cl_word_info;
      ConstraintLayout clWordInfo = ViewBindings.findChildViewById(rootView, id);
      if (clWordInfo == null) {
        break missingId;
      }

      id = R.id.iv_collectStatus;
      ImageView ivCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      // Worked case: if iv_eye is absent, cl_word_info and iv_collectStatus have already been
      // found. The break then leaves id equal to R.id.iv_eye, and the exception message ends with
      // that entry's full resource name.
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_sound_gif;
      ImageView ivSoundGif = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundGif == null) {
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

      id = R.id.recyclerView;
      // The generic return is checked against the declared type at assignment. A view of another
      // class under this id fails here with ClassCastException instead of returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_example_title;
      TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleTitle == null) {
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

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.tv_translation_title;
      TextView tvTranslationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationTitle == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.view_example;
      View viewExample = ViewBindings.findChildViewById(rootView, id);
      if (viewExample == null) {
        break missingId;
      }

      id = R.id.view_translate;
      View viewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The root cast throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      return new FragmentWordPricticeBinding((ConstraintLayout) rootView, clWordInfo,
          ivCollectStatus, ivEye, ivSound, ivSoundGif, llExample, llLookParse, llSoundType,
          llTranslation, recyclerView, tvExample, tvExampleTitle, tvExampleTranslation, tvSoundType,
          tvSymbol, tvTips, tvTranslation, tvTranslationTitle, tvWord, viewExample, viewTranslate);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
