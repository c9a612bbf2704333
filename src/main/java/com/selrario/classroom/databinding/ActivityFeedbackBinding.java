/*
 * Binds the feedback form layout, whose root is a LinearLayoutCompat, to typed fields: four
 * EditText inputs, a RecyclerView, a sortable nine-photo picker view, and two TextViews. inflate
 * builds the tree from R.layout.activity_feedback and passes it to bind. bind requires all eight
 * child views. It fails on the first one it cannot find and reports that view's resource name.
 * Callers read the form through the public fields and attach getRoot() to the screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.selrario.classroom.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, this root is a LinearLayoutCompat, so getRoot() returns that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoadNum;

  /**
   * Reached only from bind once every view has been found. The arguments follow the same order as
   * the lookups.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etChat,
      @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull EditText etQq,
      @NonNull RecyclerView recyclerView,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos, @NonNull TextView tvConfirm,
      @NonNull TextView tvLoadNum) {
    this.rootView = rootView;
    this.etChat = etChat;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.recyclerView = recyclerView;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.tvConfirm = tvConfirm;
    this.tvLoadNum = tvLoadNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and not
    // the parent. bind depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent is nullable in the signature, but it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id naming the
    // view that failed. The search order is et_chat through tv_load_num.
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

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The photo picker's view type comes from the layout. If the view with this id is of another
      // type, the assignment fails with a ClassCastException.
      id = R.id.snpl_moment_add_photos;
      BGASortableNinePhotoLayout snplMomentAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_load_num;
      TextView tvLoadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNum == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if activity_feedback's root is not a
      // LinearLayoutCompat.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, etChat, etEmail, etPhone,
          etQq, recyclerView, snplMomentAddPhotos, tvConfirm, tvLoadNum);
    }
    // The message uses the resource name of the missing id, for example one ending in id/et_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
