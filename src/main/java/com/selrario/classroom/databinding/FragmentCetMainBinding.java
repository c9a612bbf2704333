/*
 * Maps the fragment_cet_main layout to twenty typed fields plus its LinearLayoutCompat root:
 * containers, image buttons, a RecyclerView and seven TextViews. inflate creates the view tree and
 * passes its root to bind. bind checks nineteen child ids one after another, casts the root once
 * for mroot, and builds the holder only if every lookup succeeds. The first missing id ends
 * binding with a NullPointerException naming that id, so callers never see a holder with unset
 * fields.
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

public final class FragmentCetMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.cl_top_cet. Resource ids in this layout mix underscore and camel-case names,
   * so a field's name does not always match its id.
   */
  @NonNull
  public final ConstraintLayout clTopCet;

  @NonNull
  public final ConstraintLayout clWordCet;

  @NonNull
  public final ImageView ivBackCet;

  @NonNull
  public final ImageView ivListenerCet;

  @NonNull
  public final ImageView ivReadCet;

  @NonNull
  public final ImageView ivShareCet;

  @NonNull
  public final ImageView ivTopicCet;

  /**
   * Bound from R.id.ll_one_cet, while the other three LinearLayoutCompat fields use camel-case
   * ids.
   */
  @NonNull
  public final LinearLayoutCompat llOneCet;

  @NonNull
  public final LinearLayoutCompat llResetCet;

  @NonNull
  public final LinearLayoutCompat llThreeCet;

  @NonNull
  public final LinearLayoutCompat llTwoCet;

  /**
   * The root itself, obtained by casting rather than by id, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  /**
   * Bound from R.id.recycler_view_cet.
   */
  @NonNull
  public final RecyclerView recyclerViewCet;

  @NonNull
  public final TextView tvClassifyNameCet;

  @NonNull
  public final TextView tvContinueLearnDayCet;

  @NonNull
  public final TextView tvLastExamDaysCet;

  @NonNull
  public final TextView tvTitleCet;

  @NonNull
  public final TextView tvTodayLearnSecondsCet;

  @NonNull
  public final TextView tvTotalLearnDayCet;

  /**
   * Bound from R.id.tv_word_cet.
   */
  @NonNull
  public final TextView tvWordCet;

  /**
   * Takes all twenty-one views by position. Many neighbouring parameters share a type, such as the
   * five ImageViews, four LinearLayoutCompats and seven TextViews, so the argument list at the end
   * of bind must keep exactly this order.
   */
  private FragmentCetMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTopCet, @NonNull ConstraintLayout clWordCet,
      @NonNull ImageView ivBackCet, @NonNull ImageView ivListenerCet, @NonNull ImageView ivReadCet,
      @NonNull ImageView ivShareCet, @NonNull ImageView ivTopicCet,
      @NonNull LinearLayoutCompat llOneCet, @NonNull LinearLayoutCompat llResetCet,
      @NonNull LinearLayoutCompat llThreeCet, @NonNull LinearLayoutCompat llTwoCet,
      @NonNull LinearLayoutCompat mroot, @NonNull RecyclerView recyclerViewCet,
      @NonNull TextView tvClassifyNameCet, @NonNull TextView tvContinueLearnDayCet,
      @NonNull TextView tvLastExamDaysCet, @NonNull TextView tvTitleCet,
      @NonNull TextView tvTodayLearnSecondsCet, @NonNull TextView tvTotalLearnDayCet,
      @NonNull TextView tvWordCet) {
    this.rootView = rootView;
    this.clTopCet = clTopCet;
    this.clWordCet = clWordCet;
    this.ivBackCet = ivBackCet;
    this.ivListenerCet = ivListenerCet;
    this.ivReadCet = ivReadCet;
    this.ivShareCet = ivShareCet;
    this.ivTopicCet = ivTopicCet;
    this.llOneCet = llOneCet;
    this.llResetCet = llResetCet;
    this.llThreeCet = llThreeCet;
    this.llTwoCet = llTwoCet;
    this.mroot = mroot;
    this.recyclerViewCet = recyclerViewCet;
    this.tvClassifyNameCet = tvClassifyNameCet;
    this.tvContinueLearnDayCet = tvContinueLearnDayCet;
    this.tvLastExamDaysCet = tvLastExamDaysCet;
    this.tvTitleCet = tvTitleCet;
    this.tvTodayLearnSecondsCet = tvTodayLearnSecondsCet;
    this.tvTotalLearnDayCet = tvTotalLearnDayCet;
    this.tvWordCet = tvWordCet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only provides layout params. addView does the attaching, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCetMainBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in the order of the field names, each storing its id first. The first
    // null breaks out with id still set. If ivShareCet and tvTitleCet were both missing, only
    // ivShareCet would be reported. Success returns from inside the block, so the code after it
    // runs only on a missing view.
    missingId: {
      id = R.id.cl_top_cet;
      // findChildViewById searches beneath rootView's children, not rootView itself. If an id
      // appears more than once, the first match in child order wins.
      ConstraintLayout clTopCet = ViewBindings.findChildViewById(rootView, id);
      if (clTopCet == null) {
        break missingId;
      }

      id = R.id.clWordCet;
      ConstraintLayout clWordCet = ViewBindings.findChildViewById(rootView, id);
      if (clWordCet == null) {
        break missingId;
      }

      id = R.id.ivBackCet;
      ImageView ivBackCet = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCet == null) {
        break missingId;
      }

      id = R.id.ivListenerCet;
      ImageView ivListenerCet = ViewBindings.findChildViewById(rootView, id);
      if (ivListenerCet == null) {
        break missingId;
      }

      id = R.id.ivReadCet;
      ImageView ivReadCet = ViewBindings.findChildViewById(rootView, id);
      if (ivReadCet == null) {
        break missingId;
      }

      id = R.id.ivShareCet;
      ImageView ivShareCet = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCet == null) {
        break missingId;
      }

      id = R.id.ivTopicCet;
      ImageView ivTopicCet = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicCet == null) {
        break missingId;
      }

      id = R.id.ll_one_cet;
      LinearLayoutCompat llOneCet = ViewBindings.findChildViewById(rootView, id);
      if (llOneCet == null) {
        break missingId;
      }

      id = R.id.llResetCet;
      LinearLayoutCompat llResetCet = ViewBindings.findChildViewById(rootView, id);
      if (llResetCet == null) {
        break missingId;
      }

      id = R.id.llThreeCet;
      LinearLayoutCompat llThreeCet = ViewBindings.findChildViewById(rootView, id);
      if (llThreeCet == null) {
        break missingId;
      }

      id = R.id.llTwoCet;
      LinearLayoutCompat llTwoCet = ViewBindings.findChildViewById(rootView, id);
      if (llTwoCet == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root of the wrong type throws ClassCastException only
      // after the eleven earlier lookups have all succeeded.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      // Uses the underscore id recycler_view_cet, not the recycler_view id used by other layouts.
      id = R.id.recycler_view_cet;
      RecyclerView recyclerViewCet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCet == null) {
        break missingId;
      }

      id = R.id.tvClassifyNameCet;
      TextView tvClassifyNameCet = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyNameCet == null) {
        break missingId;
      }

      id = R.id.tvContinueLearnDayCet;
      TextView tvContinueLearnDayCet = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLearnDayCet == null) {
        break missingId;
      }

      id = R.id.tvLastExamDaysCet;
      TextView tvLastExamDaysCet = ViewBindings.findChildViewById(rootView, id);
      if (tvLastExamDaysCet == null) {
        break missingId;
      }

      id = R.id.tvTitleCet;
      TextView tvTitleCet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCet == null) {
        break missingId;
      }

      id = R.id.tvTodayLearnSecondsCet;
      TextView tvTodayLearnSecondsCet = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLearnSecondsCet == null) {
        break missingId;
      }

      id = R.id.tvTotalLearnDayCet;
      TextView tvTotalLearnDayCet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLearnDayCet == null) {
        break missingId;
      }

      id = R.id.tv_word_cet;
      TextView tvWordCet = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCet == null) {
        break missingId;
      }

      // Arguments must line up one-to-one with the constructor's parameter order. Type-matching
      // neighbours would compile in the wrong order but bind, say, ivReadCet to the share image.
      return new FragmentCetMainBinding((LinearLayoutCompat) rootView, clTopCet, clWordCet,
          ivBackCet, ivListenerCet, ivReadCet, ivShareCet, ivTopicCet, llOneCet, llResetCet,
          llThreeCet, llTwoCet, mroot, recyclerViewCet, tvClassifyNameCet, tvContinueLearnDayCet,
          tvLastExamDaysCet, tvTitleCet, tvTodayLearnSecondsCet, tvTotalLearnDayCet, tvWordCet);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
