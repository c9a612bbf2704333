/*
 * Binds layout_topic_title, whose views are placed straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. inflate adds the layout's contents
 * to the parent and then binds the parent. bind can also be called on any view that already holds
 * the five children.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class LayoutTopicTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final HtmlTextView tvTitle;

  @NonNull
  public final TextView tvTopicType;

  private LayoutTopicTitleBinding(@NonNull View rootView, @NonNull ImageView ivTitleImg,
      @NonNull TextView tvCurrentIndex, @NonNull TextView tvGroupTitle,
      @NonNull HtmlTextView tvTitle, @NonNull TextView tvTopicType) {
    this.rootView = rootView;
    this.ivTitleImg = ivTitleImg;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvGroupTitle = tvGroupTitle;
    this.tvTitle = tvTitle;
    this.tvTopicType = tvTopicType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here with the message parent, before any
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is ignored because the
    // children are looked up under parent itself.
    inflater.inflate(R.layout.layout_topic_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopicTitleBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.iv_title_img;
      ImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImg == null) {
        break missingId;
      }

      id = R.id.tv_current_index;
      TextView tvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from a different package's R class, so the title
      // view must carry that id for the lookup to succeed.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      // rootView is stored untyped, so getRoot returns whatever view was passed to bind, such as
      // the parent from inflate.
      return new LayoutTopicTitleBinding(rootView, ivTitleImg, tvCurrentIndex, tvGroupTitle,
          tvTitle, tvTopicType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
