/*
 * Binds the live_status_view layout, rooted at a LinearLayoutCompat, with the same seven child ids
 * and field types as LiveNotStartViewBinding. bind walks the ids in a fixed order and leaves id on
 * the first one absent, which it turns into a resource name for the exception message. When all
 * seven are present, it casts the root and stores it along with the children. Callers get the
 * binding either by inflating here or by binding a root inflated elsewhere.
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

import cn.iwgang.countdownview.CountdownView;

import com.selrario.classroom.R;

public final class LiveStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final ImageView ivWifeFail;

  @NonNull
  public final LinearLayoutCompat llNotStart;

  @NonNull
  public final LinearLayoutCompat llPrepearLive;

  @NonNull
  public final LinearLayoutCompat llWifiFail;

  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownTime;

  private LiveStatusViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivRun,
      @NonNull ImageView ivWifeFail, @NonNull LinearLayoutCompat llNotStart,
      @NonNull LinearLayoutCompat llPrepearLive, @NonNull LinearLayoutCompat llWifiFail,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownTime) {
    this.rootView = rootView;
    this.ivRun = ivRun;
    this.ivWifeFail = ivWifeFail;
    this.llNotStart = llNotStart;
    this.llPrepearLive = llPrepearLive;
    this.llWifiFail = llWifiFail;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTime = tvCountDownTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. addView below attaches it
    // instead, only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.live_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStatusViewBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Any null lookup leaves the block at once, so a binding is built only when all seven views
      // exist. A missing tv_count_down, for instance, means tv_count_down_time is never looked up.
      id = R.id.iv_run;
      ImageView ivRun = ViewBindings.findChildViewById(rootView, id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.iv_wife_fail;
      ImageView ivWifeFail = ViewBindings.findChildViewById(rootView, id);
      if (ivWifeFail == null) {
        break missingId;
      }

      id = R.id.ll_not_start;
      LinearLayoutCompat llNotStart = ViewBindings.findChildViewById(rootView, id);
      if (llNotStart == null) {
        break missingId;
      }

      id = R.id.ll_prepear_live;
      LinearLayoutCompat llPrepearLive = ViewBindings.findChildViewById(rootView, id);
      if (llPrepearLive == null) {
        break missingId;
      }

      id = R.id.ll_wifi_fail;
      LinearLayoutCompat llWifiFail = ViewBindings.findChildViewById(rootView, id);
      if (llWifiFail == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      return new LiveStatusViewBinding((LinearLayoutCompat) rootView, ivRun, ivWifeFail,
          llNotStart, llPrepearLive, llWifiFail, tvCountDown, tvCountDownTime);
    }
    // getResourceName uses rootView's resources to resolve the int id into a string, such as the
    // package-qualified name of ll_prepear_live, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
