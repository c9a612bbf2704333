/*
 * Binds the view_short_answer layout, whose root is a LinearLayoutCompat, to five fields: the root
 * again under its own name, an EditText, a nested LinearLayoutCompat and two TextViews. bind takes
 * the first field straight from the root, then finds the other four by id in order, throwing with
 * the name of the first missing one. The inflate overloads create the tree and pass its root to
 * bind.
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

public final class ViewShortAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object getRoot returns, not a separate view below the root.
   */
  @NonNull
  public final LinearLayoutCompat clBg;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayoutCompat llShortAnswerBg;

  @NonNull
  public final TextView tvLookParse;

  @NonNull
  public final TextView tvShortAnswerTitle;

  private ViewShortAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clBg, @NonNull EditText etContent,
      @NonNull LinearLayoutCompat llShortAnswerBg, @NonNull TextView tvLookParse,
      @NonNull TextView tvShortAnswerTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.etContent = etContent;
    this.llShortAnswerBg = llShortAnswerBg;
    this.tvLookParse = tvLookParse;
    this.tvShortAnswerTitle = tvShortAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind gets the layout root and not the parent; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_short_answer, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // ahead of any missing-id error. Being the root itself, it cannot be missing.
      LinearLayoutCompat clBg = (LinearLayoutCompat) rootView;

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_short_answer_bg;
      LinearLayoutCompat llShortAnswerBg = ViewBindings.findChildViewById(rootView, id);
      if (llShortAnswerBg == null) {
        break missingId;
      }

      id = R.id.tv_look_parse;
      TextView tvLookParse = ViewBindings.findChildViewById(rootView, id);
      if (tvLookParse == null) {
        break missingId;
      }

      id = R.id.tv_short_answer_title;
      TextView tvShortAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortAnswerTitle == null) {
        break missingId;
      }

      return new ViewShortAnswerBinding((LinearLayoutCompat) rootView, clBg, etContent,
          llShortAnswerBg, tvLookParse, tvShortAnswerTitle);
    }
    // For instance, if et_content and ll_short_answer_bg resolve but tv_look_parse does not, the
    // message names tv_look_parse, and tv_short_answer_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
