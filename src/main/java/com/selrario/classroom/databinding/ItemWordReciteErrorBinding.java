/*
 * Gives typed access to the item_word_recite_error layout: the ConstraintLayout root plus four
 * TextViews (symbol, translation, word, wrong count) and a plain View. Callers inflate through
 * either inflate overload, which hands the new root to bind. They can also call bind on a view
 * they already have. bind resolves each child in a fixed order and stops at the first one it
 * cannot find, so a returned binding never holds a null field. getRoot returns the same root view
 * that bind received.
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

public final class ItemWordReciteErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWrongNumber;

  @NonNull
  public final View viewLine;

  private ItemWordReciteErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSymbol, @NonNull TextView tvTranslation, @NonNull TextView tvWord,
      @NonNull TextView tvWrongNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvSymbol = tvSymbol;
    this.tvTranslation = tvTranslation;
    this.tvWord = tvWord;
    this.tvWrongNumber = tvWrongNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordReciteErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordReciteErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the item root itself, which bind
    // needs. The optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word_recite_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordReciteErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and breaks out on null, leaving id pointing at the first
    // missing child. The code after the block relies on that to build its message.
    missingId: {
      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTranslation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tvWrongNumber;
      TextView tvWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNumber == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than this app's R.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemWordReciteErrorBinding((ConstraintLayout) rootView, tvSymbol, tvTranslation,
          tvWord, tvWrongNumber, viewLine);
    }
    // For example, if tvSymbol and tvTranslation are found but tvWord is not, the break leaves id
    // equal to R.id.tvWord. The exception text then ends with that id's full resource name as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
