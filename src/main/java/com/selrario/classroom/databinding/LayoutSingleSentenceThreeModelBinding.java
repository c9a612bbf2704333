/*
 * Binds the layout_single_sentence_three_model layout, a LinearLayoutCompat root with four
 * required TextViews, to typed fields. inflate builds the tree and forwards its root to bind. bind
 * casts the root, looks up the four children in order and throws a NullPointerException naming the
 * first one missing; otherwise it stores them through the private constructor.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutSingleSentenceThreeModelBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself: bind casts rootView once and passes that object for both
   * rootView and llModel.
   */
  public final LinearLayoutCompat llModel;

  public final TextView tvSingleSentenceAnswerNum;

  public final TextView tvSingleSentenceTotal;

  public final TextView tvSingleSentenceUsedTime;

  public final TextView tvUsedTimeSuf;

  private LayoutSingleSentenceThreeModelBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat llModel, TextView tvSingleSentenceAnswerNum,
      TextView tvSingleSentenceTotal, TextView tvSingleSentenceUsedTime, TextView tvUsedTimeSuf) {
    this.rootView = rootView;
    this.llModel = llModel;
    this.tvSingleSentenceAnswerNum = tvSingleSentenceAnswerNum;
    this.tvSingleSentenceTotal = tvSingleSentenceTotal;
    this.tvSingleSentenceUsedTime = tvSingleSentenceUsedTime;
    this.tvUsedTimeSuf = tvUsedTimeSuf;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutSingleSentenceThreeModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSingleSentenceThreeModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater, so the returned binding always wraps
    // this layout's root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_single_sentence_three_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSingleSentenceThreeModelBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Casting first means a root of any other type throws ClassCastException before any child
      // lookup.
      LinearLayoutCompat llModel = (LinearLayoutCompat) rootView;

      id = R.id.tv_single_sentence_answer_num;
      TextView tvSingleSentenceAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSentenceAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_single_sentence_total;
      TextView tvSingleSentenceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSentenceTotal == null) {
        break missingId;
      }

      id = R.id.tv_single_sentence_used_time;
      TextView tvSingleSentenceUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSentenceUsedTime == null) {
        break missingId;
      }

      id = R.id.tv_used_time_suf;
      TextView tvUsedTimeSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTimeSuf == null) {
        break missingId;
      }

      return new LayoutSingleSentenceThreeModelBinding((LinearLayoutCompat) rootView, llModel,
          tvSingleSentenceAnswerNum, tvSingleSentenceTotal, tvSingleSentenceUsedTime, tvUsedTimeSuf);
    }
    // Only reached after a break, so id is the first missing child in lookup order. For example,
    // with tv_single_sentence_total missing, tv_single_sentence_used_time and tv_used_time_suf are
    // never looked up, and the message names tv_single_sentence_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
