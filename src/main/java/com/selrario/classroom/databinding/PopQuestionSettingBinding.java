/*
 * Holds typed references to the views of the pop_question_setting layout, so callers reach each
 * child without doing their own id lookups. A caller can inflate the layout through either inflate
 * overload, and both overloads end in bind. A caller can also pass an already inflated view
 * straight to bind. bind resolves every required child by id in a fixed order, and the private
 * constructor runs only after all of them were found, so no public field is ever null. The root
 * view is not looked up again: bind stores it as llBg.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopQuestionSettingBinding implements ViewBinding {
  /**
   * The same object that bind also stores in llBg, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final ImageView ivSun;

  /**
   * Not found by id. bind fills it with the root view cast to LinearLayoutCompat, so llBg and
   * getRoot() are one object.
   */
  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final LinearLayoutCompat llLarge;

  @NonNull
  public final LinearLayoutCompat llMiddle;

  @NonNull
  public final LinearLayoutCompat llMoon;

  @NonNull
  public final LinearLayoutCompat llSmall;

  @NonNull
  public final LinearLayoutCompat llSun;

  @NonNull
  public final TextView tvLarge1;

  @NonNull
  public final TextView tvLarge2;

  @NonNull
  public final TextView tvMiddle1;

  @NonNull
  public final TextView tvMiddle2;

  @NonNull
  public final TextView tvMoon;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSmall1;

  @NonNull
  public final TextView tvSmall2;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvZhuti;

  @NonNull
  public final TextView tvZiti;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null. The constructor stores the references as given and checks nothing.
   */
  private PopQuestionSettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMoon, @NonNull ImageView ivSun, @NonNull LinearLayoutCompat llBg,
      @NonNull LinearLayoutCompat llLarge, @NonNull LinearLayoutCompat llMiddle,
      @NonNull LinearLayoutCompat llMoon, @NonNull LinearLayoutCompat llSmall,
      @NonNull LinearLayoutCompat llSun, @NonNull TextView tvLarge1, @NonNull TextView tvLarge2,
      @NonNull TextView tvMiddle1, @NonNull TextView tvMiddle2, @NonNull TextView tvMoon,
      @NonNull TextView tvSetting, @NonNull TextView tvSmall1, @NonNull TextView tvSmall2,
      @NonNull TextView tvSun, @NonNull TextView tvZhuti, @NonNull TextView tvZiti) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMoon = ivMoon;
    this.ivSun = ivSun;
    this.llBg = llBg;
    this.llLarge = llLarge;
    this.llMiddle = llMiddle;
    this.llMoon = llMoon;
    this.llSmall = llSmall;
    this.llSun = llSun;
    this.tvLarge1 = tvLarge1;
    this.tvLarge2 = tvLarge2;
    this.tvMiddle1 = tvMiddle1;
    this.tvMiddle2 = tvMiddle2;
    this.tvMoon = tvMoon;
    this.tvSetting = tvSetting;
    this.tvSmall1 = tvSmall1;
    this.tvSmall2 = tvSmall2;
    this.tvSun = tvSun;
    this.tvZhuti = tvZhuti;
    this.tvZiti = tvZiti;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat, narrowing the plain View that
    // ViewBinding.getRoot declares.
    return rootView;
  }

  @NonNull
  public static PopQuestionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuestionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // flag means attaching is done separately below.
    View root = inflater.inflate(R.layout.pop_question_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout without one of the required ids fails here with an exception, instead of leaving a
    // field null for later use.
    return bind(root);
  }

  @NonNull
  public static PopQuestionSettingBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The labeled block holds the success path. Any break lands after it with id still set to the
    // id that was not found. Earlier lookups are reported first: if both iv_moon and tv_sun are
    // absent, the error names iv_moon, because its check runs before tv_sun's.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException rather than
      // the missing-view error. It runs only after iv_close, iv_moon and iv_sun were found.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;
      id = R.id.ll_large;
      LinearLayoutCompat llLarge = ViewBindings.findChildViewById(rootView, id);
      if (llLarge == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayoutCompat llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_moon;
      LinearLayoutCompat llMoon = ViewBindings.findChildViewById(rootView, id);
      if (llMoon == null) {
        break missingId;
      }

      id = R.id.ll_small;
      LinearLayoutCompat llSmall = ViewBindings.findChildViewById(rootView, id);
      if (llSmall == null) {
        break missingId;
      }

      id = R.id.ll_sun;
      LinearLayoutCompat llSun = ViewBindings.findChildViewById(rootView, id);
      if (llSun == null) {
        break missingId;
      }

      id = R.id.tv_large1;
      TextView tvLarge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge1 == null) {
        break missingId;
      }

      id = R.id.tv_large2;
      TextView tvLarge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge2 == null) {
        break missingId;
      }

      id = R.id.tv_middle1;
      TextView tvMiddle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle1 == null) {
        break missingId;
      }

      id = R.id.tv_middle2;
      TextView tvMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle2 == null) {
        break missingId;
      }

      id = R.id.tv_moon;
      TextView tvMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoon == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_small1;
      TextView tvSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall1 == null) {
        break missingId;
      }

      id = R.id.tv_small2;
      TextView tvSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall2 == null) {
        break missingId;
      }

      id = R.id.tv_sun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tv_zhuti;
      TextView tvZhuti = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuti == null) {
        break missingId;
      }

      id = R.id.tv_ziti;
      TextView tvZiti = ViewBindings.findChildViewById(rootView, id);
      if (tvZiti == null) {
        break missingId;
      }

      // All nineteen looked-up children are non-null here. rootView_ fills the llBg slot, and the
      // same root is cast again for the rootView slot.
      return new PopQuestionSettingBinding((LinearLayoutCompat) rootView, ivClose, ivMoon, ivSun,
          rootView_, llLarge, llMiddle, llMoon, llSmall, llSun, tvLarge1, tvLarge2, tvMiddle1,
          tvMiddle2, tvMoon, tvSetting, tvSmall1, tvSmall2, tvSun, tvZhuti, tvZiti);
    }
    // Reached only through a break. Turns the numeric id into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
