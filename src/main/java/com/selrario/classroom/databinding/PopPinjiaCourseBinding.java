/*
 * Binds R.layout.pop_pinjia_course: an EditText, a TagFlowLayout, the project's own RatingBar and
 * five TextViews, each kept in a final field beside the root LinearLayoutCompat. inflate builds
 * the tree and passes its root to bind, which checks the eight ids in field order. bind constructs
 * the binding only when all eight are found, and otherwise throws naming the id at which the chain
 * stopped. Callers reach the views only through these fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PopPinjiaCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as EditText, so callers can read the typed text through getText rather than casting.
   */
  @NonNull
  public final EditText etChat;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvGanshou;

  @NonNull
  public final TextView tvPinjia;

  private PopPinjiaCourseBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etChat,
      @NonNull TagFlowLayout flowlayout, @NonNull RatingBar rb, @NonNull TextView tvClose,
      @NonNull TextView tvCommit, @NonNull TextView tvContentNum, @NonNull TextView tvGanshou,
      @NonNull TextView tvPinjia) {
    this.rootView = rootView;
    this.etChat = etChat;
    this.flowlayout = flowlayout;
    this.rb = rb;
    this.tvClose = tvClose;
    this.tvCommit = tvCommit;
    this.tvContentNum = tvContentNum;
    this.tvGanshou = tvGanshou;
    this.tvPinjia = tvPinjia;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPinjiaCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPinjiaCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the view is added by hand afterwards, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_pinjia_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPinjiaCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.et_chat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // TagFlowLayout comes from the imported com.zhy.view.flowlayout package; the assignment
      // casts to it, so a layout declaring another class for this id throws ClassCastException
      // here.
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.rb;
      // The import selects com.selrario.classroom.widget.RatingBar, not android.widget.RatingBar,
      // so the view with this id must be of the project class for the cast to succeed.
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_ganshou;
      TextView tvGanshou = ViewBindings.findChildViewById(rootView, id);
      if (tvGanshou == null) {
        break missingId;
      }

      // If the first seven lookups succeed and tv_pinjia is absent, id holds R.id.tv_pinjia at the
      // break, so the exception names tv_pinjia.
      id = R.id.tv_pinjia;
      TextView tvPinjia = ViewBindings.findChildViewById(rootView, id);
      if (tvPinjia == null) {
        break missingId;
      }

      // The constructor takes five TextView parameters in a row, so their order here must match
      // the field order, because a swap would still compile; the root must be a
      // LinearLayoutCompat.
      return new PopPinjiaCourseBinding((LinearLayoutCompat) rootView, etChat, flowlayout, rb,
          tvClose, tvCommit, tvContentNum, tvGanshou, tvPinjia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
