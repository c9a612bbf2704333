/*
 * Binds the item_word_record layout: its ConstraintLayout root and three TextViews for answer
 * count, submit date and title. The inflate overloads create the view and hand it to bind. bind
 * looks up the three children once and either returns a complete binding or throws naming the
 * first missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemWordRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvSubmitDate;

  @NonNull
  public final TextView tvTitle;

  private ItemWordRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnswerNumber, @NonNull TextView tvSubmitDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvSubmitDate = tvSubmitDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root, not the parent. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the last lookup attempted, which is the one that failed when a
    // break occurs.
    missingId: {
      id = R.id.tvAnswerNumber;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit_date;
      TextView tvSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWordRecordBinding((ConstraintLayout) rootView, tvAnswerNumber, tvSubmitDate,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
