/*
 * Gives typed access to the views of the pop_word_setting layout: a close icon, sun and moon icons
 * with their rows, small, middle and large rows with paired labels, an auto-voice Switch and
 * several labels. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each required child by id in a fixed order and passes them all to the private
 * constructor. The first child not found stops the lookup and becomes a NullPointerException
 * naming that id, so a returned binding has every field set, and all fields are final.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopWordSettingBinding implements ViewBinding {
  /**
   * Root of the tree that getRoot returns; llBg refers to this same object, because bind assigns
   * the root cast to both.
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
   * Not found by id: bind assigns the root view itself here, so llBg and getRoot() are the same
   * LinearLayoutCompat.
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

  /**
   * This is the framework Switch type, so the view with id switch_auto_voice must be a Switch or a
   * subclass; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Switch switchAutoVoice;

  @NonNull
  public final TextView tvAmarican;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvFayin;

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
  public final TextView tvVoiceType;

  @NonNull
  public final TextView tvZhuti;

  @NonNull
  public final TextView tvZiti;

  private PopWordSettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMoon, @NonNull ImageView ivSun, @NonNull LinearLayoutCompat llBg,
      @NonNull LinearLayoutCompat llLarge, @NonNull LinearLayoutCompat llMiddle,
      @NonNull LinearLayoutCompat llMoon, @NonNull LinearLayoutCompat llSmall,
      @NonNull LinearLayoutCompat llSun, @NonNull Switch switchAutoVoice,
      @NonNull TextView tvAmarican, @NonNull TextView tvEnglish, @NonNull TextView tvFayin,
      @NonNull TextView tvLarge1, @NonNull TextView tvLarge2, @NonNull TextView tvMiddle1,
      @NonNull TextView tvMiddle2, @NonNull TextView tvMoon, @NonNull TextView tvSetting,
      @NonNull TextView tvSmall1, @NonNull TextView tvSmall2, @NonNull TextView tvSun,
      @NonNull TextView tvVoiceType, @NonNull TextView tvZhuti, @NonNull TextView tvZiti) {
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
    this.switchAutoVoice = switchAutoVoice;
    this.tvAmarican = tvAmarican;
    this.tvEnglish = tvEnglish;
    this.tvFayin = tvFayin;
    this.tvLarge1 = tvLarge1;
    this.tvLarge2 = tvLarge2;
    this.tvMiddle1 = tvMiddle1;
    this.tvMiddle2 = tvMiddle2;
    this.tvMoon = tvMoon;
    this.tvSetting = tvSetting;
    this.tvSmall1 = tvSmall1;
    this.tvSmall2 = tvSmall2;
    this.tvSun = tvSun;
    this.tvVoiceType = tvVoiceType;
    this.tvZhuti = tvZhuti;
    this.tvZiti = tvZiti;
  }

  /**
   * Uses a narrower return type than the interface method, so callers get a LinearLayoutCompat
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflated root gets no layout params from a container, and the caller must
   * add it to a view tree itself.
   */
  @NonNull
  public static PopWordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // always false here; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.pop_word_setting, parent, false);
    // attachToParent set to true needs a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a LinearLayoutCompat,
   * since it is cast for both the root field and llBg.
   */
  @NonNull
  public static PopWordSettingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message below.
    int id;
    // The lookups stop at the first miss, so only that id is reported. For example, if both
    // iv_moon and tv_sun are absent, the exception names iv_moon and tv_sun is never checked.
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

      // No null check is needed because rootView is non-null here; a root of another type fails
      // with ClassCastException rather than the missing-view error.
      LinearLayoutCompat llBg = (LinearLayoutCompat) rootView;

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

      id = R.id.switch_auto_voice;
      Switch switchAutoVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoVoice == null) {
        break missingId;
      }

      id = R.id.tv_amarican;
      TextView tvAmarican = ViewBindings.findChildViewById(rootView, id);
      if (tvAmarican == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_fayin;
      TextView tvFayin = ViewBindings.findChildViewById(rootView, id);
      if (tvFayin == null) {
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

      id = R.id.tv_voice_type;
      TextView tvVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceType == null) {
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

      // Reached only when all 24 id lookups have returned a view; the root is cast again for the
      // rootView field.
      return new PopWordSettingBinding((LinearLayoutCompat) rootView, ivClose, ivMoon, ivSun,
          llBg, llLarge, llMiddle, llMoon, llSmall, llSun, switchAutoVoice, tvAmarican, tvEnglish,
          tvFayin, tvLarge1, tvLarge2, tvMiddle1, tvMiddle2, tvMoon, tvSetting, tvSmall1, tvSmall2,
          tvSun, tvVoiceType, tvZhuti, tvZiti);
    }
    // Turns the numeric id kept from the failed step into its full resource name. For a missing
    // tv_sun, that is the package-qualified name ending in "id/tv_sun", which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure throws instead of returning null, so no caller can get a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
