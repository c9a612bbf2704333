/*
 * Inflates or wraps the pop_citypicker layout and exposes its province, city and area labels, a
 * tab row, an underline view, a close icon and a MyListView as typed fields. Both inflate
 * overloads feed the inflated root into bind. bind looks up the seven children one after another
 * by snake_case ids and throws NullPointerException for the first one it cannot find. The root is
 * an android.widget.LinearLayout, and chooseTab is a separate LinearLayout found beneath it.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.utils.picker.MyListView;

public final class PopCitypickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final LinearLayout chooseTab;

  @NonNull
  public final MyListView cityListview;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final View selectedLine;

  /**
   * Private: reached only from bind after each of the seven lookups has returned non-null.
   */
  private PopCitypickerBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull LinearLayout chooseTab, @NonNull MyListView cityListview, @NonNull TextView cityTv,
      @NonNull ImageView closeImg, @NonNull TextView provinceTv, @NonNull View selectedLine) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.chooseTab = chooseTab;
    this.cityListview = cityListview;
    this.cityTv = cityTv;
    this.closeImg = closeImg;
    this.provinceTv = provinceTv;
    this.selectedLine = selectedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind; showing the picker means adding this view,
    // not one of the children.
    return rootView;
  }

  @NonNull
  public static PopCitypickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCitypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view passed to bind is the
    // layout root rather than parent; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.pop_citypicker, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCitypickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Field names are derived from ids such as area_tv and city_listview, so renaming an id in the
    // layout means changing the matching R.id constant here. Lookups stop at the first null; for
    // example, missing both city_tv and close_img reports only city_tv.
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.choose_tab;
      LinearLayout chooseTab = ViewBindings.findChildViewById(rootView, id);
      if (chooseTab == null) {
        break missingId;
      }

      id = R.id.city_listview;
      // The child must be a MyListView; the assignment is an implicit cast, so a plain ListView
      // with this id would throw ClassCastException instead of the missing-view error.
      MyListView cityListview = ViewBindings.findChildViewById(rootView, id);
      if (cityListview == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = ViewBindings.findChildViewById(rootView, id);
      if (provinceTv == null) {
        break missingId;
      }

      id = R.id.selected_line;
      View selectedLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. areaTv, cityTv and
      // provinceTv are all TextView, so a swap in this argument list would still compile.
      return new PopCitypickerBinding((LinearLayout) rootView, areaTv, chooseTab, cityListview,
          cityTv, closeImg, provinceTv, selectedLine);
    }
    // Only the first missing id is reported, rendered as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
