/*
 * Binds the practice record list layout: a LinearLayoutCompat root with a SlidingTabLayout and a
 * ViewPager beneath it. inflate builds the tree from the layout resource, and bind resolves the
 * tab strip first and then the pager. If both are missing, the error names up_tab_layout. An
 * instance exists only when both views were found.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.classroom.R;

public final class ActivityPracticeRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by the up_tab_layout id; it is a SlidingTabLayout from the flyco tab library, not
   * the SegmentTabLayout used by the order main binding.
   */
  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final ViewPager vPager;

  private ActivityPracticeRecordListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout upTabLayout, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root itself for bind. Attaching happens only through the addView
    // below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_practice_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeRecordListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.up_tab_layout;
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      // The order main layout uses this same vPager id. The lookup only searches this root's tree,
      // so ids shared across layouts do not clash here.
      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new ActivityPracticeRecordListBinding((LinearLayoutCompat) rootView, upTabLayout,
          vPager);
    }
    // Runs only after a break, with id holding up_tab_layout or vPager, whichever was found
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
