/*
 * Gives typed access to every view of the fragment_person_center layout, whose root is a
 * NestedScrollView. inflate builds the tree, optionally attaches it to a parent, then delegates to
 * bind. bind walks the required ids one by one, each result being a local that is later passed to
 * the private constructor. It either returns a binding holding all views or throws naming the
 * first id it could not find. Every field is final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RoundImageView;
import com.youth.banner.Banner;

public final class FragmentPersonCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Banner comes from the com.youth.banner library; only its reference is held here, and any setup
   * is left to the caller.
   */
  @NonNull
  public final Banner bannerLayout1;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FrameLayout flCouponContainer;

  /**
   * The three Guideline fields are constraint helpers; they are bound like any other view so
   * callers can change their positions in code.
   */
  @NonNull
  public final Guideline guide25;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final ImageView ivCouponClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDeleteRecord;

  /**
   * RoundImageView is the app's own widget class; bind requires the view under iv_icon to be an
   * instance of it.
   */
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivKefuHelp;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llCouponList;

  @NonNull
  public final ConstraintLayout llDownloadCenter;

  @NonNull
  public final LinearLayoutCompat llExchangeCourse;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayoutCompat llMode;

  @NonNull
  public final LinearLayoutCompat llMyOrder;

  @NonNull
  public final LinearLayoutCompat llNotUsedCouponBg;

  @NonNull
  public final LinearLayoutCompat llRecentWatch;

  @NonNull
  public final ConstraintLayout llShop;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayoutCompat llTop2;

  /**
   * mroot is not a child but the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final NestedScrollView mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownloadInfo;

  @NonNull
  public final TextView tvJumpCouponList;

  @NonNull
  public final TextView tvLoginOrRegister;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotUsedCouponNum;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopInfo;

  /**
   * view2 and viewRedPoint are typed as plain View, so their lookups accept any view class under
   * those ids.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewRedPoint;

  /**
   * Arguments are positional and many share a type, for example the TextViews and
   * LinearLayoutCompats. Swapping two of the same type still compiles but binds each field to the
   * wrong view, so the order must match the call in bind exactly.
   */
  private FragmentPersonCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner bannerLayout1, @NonNull ConstraintLayout clInfo,
      @NonNull FrameLayout flCouponContainer, @NonNull Guideline guide25,
      @NonNull Guideline guide50, @NonNull Guideline guide75, @NonNull ImageView ivCouponClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivDeleteRecord, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivKefuHelp, @NonNull ImageView ivRight, @NonNull ImageView ivScan,
      @NonNull ImageView ivSetting, @NonNull LinearLayoutCompat llCouponList,
      @NonNull ConstraintLayout llDownloadCenter, @NonNull LinearLayoutCompat llExchangeCourse,
      @NonNull LinearLayoutCompat llLocation, @NonNull LinearLayoutCompat llMode,
      @NonNull LinearLayoutCompat llMyOrder, @NonNull LinearLayoutCompat llNotUsedCouponBg,
      @NonNull LinearLayoutCompat llRecentWatch, @NonNull ConstraintLayout llShop,
      @NonNull LinearLayoutCompat llTop, @NonNull LinearLayoutCompat llTop2,
      @NonNull NestedScrollView mroot, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMode, @NonNull TextView tvContent,
      @NonNull TextView tvDownloadInfo, @NonNull TextView tvJumpCouponList,
      @NonNull TextView tvLoginOrRegister, @NonNull TextView tvName,
      @NonNull TextView tvNotUsedCouponNum, @NonNull TextView tvShop, @NonNull TextView tvShopInfo,
      @NonNull View view2, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.bannerLayout1 = bannerLayout1;
    this.clInfo = clInfo;
    this.flCouponContainer = flCouponContainer;
    this.guide25 = guide25;
    this.guide50 = guide50;
    this.guide75 = guide75;
    this.ivCouponClose = ivCouponClose;
    this.ivCover = ivCover;
    this.ivDeleteRecord = ivDeleteRecord;
    this.ivIcon = ivIcon;
    this.ivKefuHelp = ivKefuHelp;
    this.ivRight = ivRight;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.llCouponList = llCouponList;
    this.llDownloadCenter = llDownloadCenter;
    this.llExchangeCourse = llExchangeCourse;
    this.llLocation = llLocation;
    this.llMode = llMode;
    this.llMyOrder = llMyOrder;
    this.llNotUsedCouponBg = llNotUsedCouponBg;
    this.llRecentWatch = llRecentWatch;
    this.llShop = llShop;
    this.llTop = llTop;
    this.llTop2 = llTop2;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.recyclerViewMode = recyclerViewMode;
    this.tvContent = tvContent;
    this.tvDownloadInfo = tvDownloadInfo;
    this.tvJumpCouponList = tvJumpCouponList;
    this.tvLoginOrRegister = tvLoginOrRegister;
    this.tvName = tvName;
    this.tvNotUsedCouponNum = tvNotUsedCouponNum;
    this.tvShop = tvShop;
    this.tvShopInfo = tvShopInfo;
    this.view2 = view2;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML layout attributes; use
    // the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonCenterBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it stays in scope for the error message after a
    // break.
    int id;
    // Every lookup assigns id first and breaks on null, so the exception reports the first missing
    // id in this order, not all of them.
    missingId: {
      id = R.id.bannerLayout1;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      Banner bannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.fl_couponContainer;
      FrameLayout flCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCouponContainer == null) {
        break missingId;
      }

      id = R.id.guide25;
      Guideline guide25 = ViewBindings.findChildViewById(rootView, id);
      if (guide25 == null) {
        break missingId;
      }

      id = R.id.guide50;
      Guideline guide50 = ViewBindings.findChildViewById(rootView, id);
      if (guide50 == null) {
        break missingId;
      }

      id = R.id.guide75;
      Guideline guide75 = ViewBindings.findChildViewById(rootView, id);
      if (guide75 == null) {
        break missingId;
      }

      id = R.id.iv_couponClose;
      ImageView ivCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_deleteRecord;
      ImageView ivDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRecord == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // Fails with ClassCastException if iv_icon in the layout is an ImageView but not a
      // RoundImageView.
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_kefu_help;
      ImageView ivKefuHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivKefuHelp == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_couponList;
      LinearLayoutCompat llCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponList == null) {
        break missingId;
      }

      id = R.id.ll_download_center;
      // The ll_download_center lookup expects a ConstraintLayout; changing the view's class in the
      // layout requires changing this type and the field together.
      ConstraintLayout llDownloadCenter = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadCenter == null) {
        break missingId;
      }

      id = R.id.ll_exchange_course;
      LinearLayoutCompat llExchangeCourse = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeCourse == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayoutCompat llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      LinearLayoutCompat llMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.ll_not_used_coupon_bg;
      LinearLayoutCompat llNotUsedCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (llNotUsedCouponBg == null) {
        break missingId;
      }

      id = R.id.ll_recent_watch;
      LinearLayoutCompat llRecentWatch = ViewBindings.findChildViewById(rootView, id);
      if (llRecentWatch == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      // The ll_shop lookup is also typed ConstraintLayout, unlike the other ll_ ids here, which
      // are LinearLayoutCompat.
      ConstraintLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayoutCompat llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      // The root is cast because the child search covers only descendants of rootView; if the
      // layout's root class changes, this cast and the one in the return throw ClassCastException.
      NestedScrollView mroot = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMode;
      RecyclerView recyclerViewMode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_download_info;
      TextView tvDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_jumpCouponList;
      TextView tvJumpCouponList = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCouponList == null) {
        break missingId;
      }

      id = R.id.tv_loginOrRegister;
      TextView tvLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notUsedCouponNum;
      TextView tvNotUsedCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUsedCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_info;
      TextView tvShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInfo == null) {
        break missingId;
      }

      id = R.id.view2;
      // A plain View is requested, so only absence, never class, can fail this lookup.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, giving the same object as mroot.
      return new FragmentPersonCenterBinding((NestedScrollView) rootView, bannerLayout1, clInfo,
          flCouponContainer, guide25, guide50, guide75, ivCouponClose, ivCover, ivDeleteRecord,
          ivIcon, ivKefuHelp, ivRight, ivScan, ivSetting, llCouponList, llDownloadCenter,
          llExchangeCourse, llLocation, llMode, llMyOrder, llNotUsedCouponBg, llRecentWatch, llShop,
          llTop, llTop2, mroot, recyclerView, recyclerViewMode, tvContent, tvDownloadInfo,
          tvJumpCouponList, tvLoginOrRegister, tvName, tvNotUsedCouponNum, tvShop, tvShopInfo, view2,
          viewRedPoint);
    }
    // getResourceName gives the full resource name, e.g. a missing tv_name yields a message ending
    // in "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
