/*
 * Gives typed access to the views of the real-exam search screen, whose root is a LinearLayout
 * holding a clearable search field, a tag flow layout, two lists, and several labels and icons.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up each
 * child by id in a fixed order and hands them to the private constructor. If any id is absent,
 * bind throws naming the first missing one, so no partly built binding is returned.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityRealExamSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backTv;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llHot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RelativeLayout rlNearSearch;

  /**
   * Typed as ClearEditText from the app's widget package, so the view with id search_edittext must
   * be a ClearEditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Private; instances come only from bind once every lookup has found its view.
   */
  private ActivityRealExamSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backTv,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivSearch, @NonNull LinearLayoutCompat llHot,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHot,
      @NonNull RelativeLayout rlNearSearch, @NonNull ClearEditText searchEdittext,
      @NonNull TextView tvHot, @NonNull TextView tvSearch, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.idFlowlayout = idFlowlayout;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivSearch = ivSearch;
    this.llHot = llHot;
    this.recyclerView = recyclerView;
    this.recyclerViewHot = recyclerViewHot;
    this.rlNearSearch = rlNearSearch;
    this.searchEdittext = searchEdittext;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealExamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealExamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own root; when requested it
    // is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_real_exam_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealExamSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the id it was searching for; the statements after
    // this block run only in that case.
    missingId: {
      id = R.id.back_tv;
      ImageView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayoutCompat llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      // recyclerView and recyclerViewHot are distinct ids, so each field gets its own list; the
      // report layout also uses R.id.recyclerView, but the search covers only views under this
      // rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewHot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.rl_near_search;
      RelativeLayout rlNearSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlNearSearch == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      ClearEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups have succeeded; a
      // root of another class throws ClassCastException instead of the missing-view exception.
      return new ActivityRealExamSearchBinding((LinearLayout) rootView, backTv, idFlowlayout,
          ivDeleteHistory, ivSearch, llHot, recyclerView, recyclerViewHot, rlNearSearch,
          searchEdittext, tvHot, tvSearch, tvSearchHistory);
    }
    // Example: with id_flowlayout absent, back_tv is found first, then the break leaves id equal
    // to R.id.id_flowlayout, and the message carries its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
