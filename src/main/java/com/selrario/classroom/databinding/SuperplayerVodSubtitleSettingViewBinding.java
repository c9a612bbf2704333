/*
 * Connects the subtitle settings layout to typed fields. inflate builds the tree from
 * R.layout.superplayer_vod_subtitle_setting_view and passes its root to bind. bind looks up
 * seventeen child ids under that root and hands the views, with the root cast to RelativeLayout,
 * to the private constructor. A caller that already has an inflated tree can call bind directly.
 * The object holds only these final references, and if any one of the children is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * Each public field is final and set once in the constructor, so a binding always points at the
 * tree it was bound to. A freshly inflated layout needs a new binding.
 */
public final class SuperplayerVodSubtitleSettingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner spFontColor;

  @NonNull
  public final Spinner spFontSize;

  @NonNull
  public final Spinner spOutlineColor;

  @NonNull
  public final Spinner spOutlineWidth;

  @NonNull
  public final ImageView subtitleSettingBack;

  @NonNull
  public final Button subtitleSettingDone;

  @NonNull
  public final RelativeLayout subtitleSettingFontColorRv;

  @NonNull
  public final TextView subtitleSettingFontColorTv;

  @NonNull
  public final RelativeLayout subtitleSettingFontSizeRv;

  @NonNull
  public final TextView subtitleSettingFontSizeTv;

  @NonNull
  public final RelativeLayout subtitleSettingOutlineColorRv;

  @NonNull
  public final TextView subtitleSettingOutlineColorTv;

  @NonNull
  public final RelativeLayout subtitleSettingOutlineWidthRv;

  @NonNull
  public final TextView subtitleSettingOutlineWidthTv;

  @NonNull
  public final Button subtitleSettingReset;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivideTwo;

  /**
   * Private, so bind is the only way to build an instance. The constructor checks nothing and
   * relies on bind having found every view.
   */
  private SuperplayerVodSubtitleSettingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner spFontColor, @NonNull Spinner spFontSize, @NonNull Spinner spOutlineColor,
      @NonNull Spinner spOutlineWidth, @NonNull ImageView subtitleSettingBack,
      @NonNull Button subtitleSettingDone, @NonNull RelativeLayout subtitleSettingFontColorRv,
      @NonNull TextView subtitleSettingFontColorTv,
      @NonNull RelativeLayout subtitleSettingFontSizeRv,
      @NonNull TextView subtitleSettingFontSizeTv,
      @NonNull RelativeLayout subtitleSettingOutlineColorRv,
      @NonNull TextView subtitleSettingOutlineColorTv,
      @NonNull RelativeLayout subtitleSettingOutlineWidthRv,
      @NonNull TextView subtitleSettingOutlineWidthTv, @NonNull Button subtitleSettingReset,
      @NonNull View viewDivide, @NonNull View viewDivideTwo) {
    this.rootView = rootView;
    this.spFontColor = spFontColor;
    this.spFontSize = spFontSize;
    this.spOutlineColor = spOutlineColor;
    this.spOutlineWidth = spOutlineWidth;
    this.subtitleSettingBack = subtitleSettingBack;
    this.subtitleSettingDone = subtitleSettingDone;
    this.subtitleSettingFontColorRv = subtitleSettingFontColorRv;
    this.subtitleSettingFontColorTv = subtitleSettingFontColorTv;
    this.subtitleSettingFontSizeRv = subtitleSettingFontSizeRv;
    this.subtitleSettingFontSizeTv = subtitleSettingFontSizeTv;
    this.subtitleSettingOutlineColorRv = subtitleSettingOutlineColorRv;
    this.subtitleSettingOutlineColorTv = subtitleSettingOutlineColorTv;
    this.subtitleSettingOutlineWidthRv = subtitleSettingOutlineWidthRv;
    this.subtitleSettingOutlineWidthTv = subtitleSettingOutlineWidthTv;
    this.subtitleSettingReset = subtitleSettingReset;
    this.viewDivide = viewDivide;
    this.viewDivideTwo = viewDivideTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodSubtitleSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodSubtitleSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding it. The explicit addView below does the adding.
    View root = inflater.inflate(R.layout.superplayer_vod_subtitle_setting_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The root is
    // added before bind runs, so if bind throws, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodSubtitleSettingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so at a break, id names the view that was not
      // found. For example, if sp_font_color and sp_font_size are found but sp_outline_color is
      // not, the block is left with id equal to R.id.sp_outline_color, and the fourteen later ids
      // are never checked.
      id = R.id.sp_font_color;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the assignment's type, so a view of another class with this id fails
      // with ClassCastException.
      Spinner spFontColor = ViewBindings.findChildViewById(rootView, id);
      if (spFontColor == null) {
        break missingId;
      }

      id = R.id.sp_font_size;
      Spinner spFontSize = ViewBindings.findChildViewById(rootView, id);
      if (spFontSize == null) {
        break missingId;
      }

      id = R.id.sp_outline_color;
      Spinner spOutlineColor = ViewBindings.findChildViewById(rootView, id);
      if (spOutlineColor == null) {
        break missingId;
      }

      id = R.id.sp_outline_width;
      Spinner spOutlineWidth = ViewBindings.findChildViewById(rootView, id);
      if (spOutlineWidth == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_back;
      ImageView subtitleSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingBack == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_done;
      Button subtitleSettingDone = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingDone == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_color_rv;
      RelativeLayout subtitleSettingFontColorRv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingFontColorRv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_color_tv;
      TextView subtitleSettingFontColorTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingFontColorTv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_size_rv;
      RelativeLayout subtitleSettingFontSizeRv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingFontSizeRv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_size_tv;
      TextView subtitleSettingFontSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingFontSizeTv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_color_rv;
      RelativeLayout subtitleSettingOutlineColorRv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingOutlineColorRv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_color_tv;
      TextView subtitleSettingOutlineColorTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingOutlineColorTv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_width_rv;
      RelativeLayout subtitleSettingOutlineWidthRv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingOutlineWidthRv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_width_tv;
      TextView subtitleSettingOutlineWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingOutlineWidthTv == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_reset;
      Button subtitleSettingReset = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingReset == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.view_divide_two;
      View viewDivideTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideTwo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. This is the sole normal exit of
      // bind.
      return new SuperplayerVodSubtitleSettingViewBinding((RelativeLayout) rootView, spFontColor,
          spFontSize, spOutlineColor, spOutlineWidth, subtitleSettingBack, subtitleSettingDone,
          subtitleSettingFontColorRv, subtitleSettingFontColorTv, subtitleSettingFontSizeRv,
          subtitleSettingFontSizeTv, subtitleSettingOutlineColorRv, subtitleSettingOutlineColorTv,
          subtitleSettingOutlineWidthRv, subtitleSettingOutlineWidthTv, subtitleSettingReset,
          viewDivide, viewDivideTwo);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package-qualified
    // resource name, so the message shows which layout entry was missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
