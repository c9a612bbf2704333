/*
 * Wraps a layout whose root is itself one TextView, exposed both as the root and as tvMarker.
 * inflate always goes through bind, which only rejects null and casts.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;

public final class MarkerLineChartBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMarker;

  private MarkerLineChartBinding(@NonNull TextView rootView, @NonNull TextView tvMarker) {
    this.rootView = rootView;
    this.tvMarker = tvMarker;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerLineChartBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so a null root is rejected by name instead of with a
    // missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvMarker = (TextView) rootView;

    // Both fields hold the same TextView, so changes made through tvMarker show on getRoot. A root
    // of another type has already failed at the cast above.
    return new MarkerLineChartBinding(tvMarker, tvMarker);
  }
}
