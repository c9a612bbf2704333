/*
 * Holds the views of the activity_question_feedback layout: the root ConstraintLayout plus eight
 * children, each kept in a final field, so callers reach them without repeated lookups. Either
 * inflate overload inflates the layout and passes the resulting tree to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind finds the children in a fixed order and
 * builds the object only when all eight exist, so a returned instance never holds a null view.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityQuestionFeedbackBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llQuestionRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentNum;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ActivityQuestionFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etChat, @NonNull EditText etEmail, @NonNull EditText etPhone,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llQuestionRecord,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvContentNum) {
    this.rootView = rootView;
    this.etChat = etChat;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.llBottom = llBottom;
    this.llQuestionRecord = llQuestionRecord;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvContentNum = tvContentNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be resolved against it, but attaching is always
    // false here and is done below with addView instead; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_question_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a break it still names the first view missing in this
    // order; for example, if et_chat and et_email are found but et_phone is not, the error reports
    // et_phone.
    missingId: {
      id = R.id.et_chat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_question_record;
      LinearLayoutCompat llQuestionRecord = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionRecord == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityQuestionFeedbackBinding((ConstraintLayout) rootView, etChat, etEmail,
          etPhone, llBottom, llQuestionRecord, recyclerView, tvConfirm, tvContentNum);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as one ending in
    // id/et_phone, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
