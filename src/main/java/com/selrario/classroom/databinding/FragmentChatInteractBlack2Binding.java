/*
 * Holds one inflated copy of the fragment_chat_interact_black2 layout and exposes its child views
 * as typed final fields, so callers do not repeat ID lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every required child by ID in one fixed order
 * and hands all results to the private constructor in a single call. The first ID that matches no
 * view stops the walk, and bind throws a NullPointerException naming that ID, so a partly filled
 * binding is never returned. Once built, the object only holds the references and exposes the
 * layout root through getRoot.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * Instances come only from the static factories, because the constructor is private. Every field
 * is final, so a binding points at the same view objects for its whole life. Inflating again or
 * binding a different root produces a new binding; it never updates an existing one.
 */
public final class FragmentChatInteractBlack2Binding implements ViewBinding {
    /**
     * Fields are declared in the same order bind looks them up, which is sorted by ID name. This
     * one comes from R.id.cl_bind_product_type, the first lookup. A layout that lacks several of
     * these IDs therefore reports the earliest one in that order, starting with this one.
     */
    @NonNull
    public final ConstraintLayout clBindProductType;
    @NonNull
    public final ConstraintLayout clCenter;
    @NonNull
    public final ConstraintLayout clGetCoupon;
    /**
     * Distinct from ivLuckyBag, ivLuckyBagClock and tvLuckyBagTime further down. Each is a
     * separate view with its own ID, and bind requires all of them to be present.
     */
    @NonNull
    public final ConstraintLayout clLuckyBag;
    @NonNull
    public final ConstraintLayout clType;
    /**
     * The only EditText in the binding, read from R.id.et_chat. The field refers to the live view,
     * so reading its text through the binding always gives the current contents rather than a copy
     * taken at bind time.
     */
    @NonNull
    public final EditText etChat;
    @NonNull
    public final ImageView ivBag;
    /**
     * Typed as the app's RadiusImageView rather than a plain ImageView, like ivCourse and
     * ivService. bind casts the found view to this class, so if the layout element becomes another
     * view type, bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final RadiusImageView ivBindProductCover;
    @NonNull
    public final ImageView ivBuyCourse;
    @NonNull
    public final ImageView ivClose;
    /**
     * Second of the three RadiusImageView fields, bound from R.id.iv_course. Its cast in bind has
     * the same type rule as ivBindProductCover.
     */
    @NonNull
    public final RadiusImageView ivCourse;
    @NonNull
    public final ImageView ivLuckyBag;
    @NonNull
    public final ImageView ivLuckyBagClock;
    @NonNull
    public final ImageView ivReport;
    /**
     * Third RadiusImageView field, from R.id.iv_service. Like the other two, it must be that class
     * or a subclass in the layout for bind to succeed.
     */
    @NonNull
    public final RadiusImageView ivService;
    /**
     * First of the LinearLayoutCompat containers. These come from the AndroidX appcompat package,
     * and bind casts each one to that class, so the matching layout elements must use it too.
     */
    @NonNull
    public final LinearLayoutCompat llBindProduct;
    @NonNull
    public final LinearLayoutCompat llBottom;
    @NonNull
    public final LinearLayoutCompat llCart;
    @NonNull
    public final LinearLayoutCompat llCoupon;
    @NonNull
    public final LinearLayoutCompat llCourseIntro;
    /**
     * A different view from clGetCoupon: that one is a ConstraintLayout found by
     * R.id.cl_get_coupon, while this is a LinearLayoutCompat found by R.id.ll_get_coupon2.
     * Removing either ID from the layout breaks bind independently.
     */
    @NonNull
    public final LinearLayoutCompat llGetCoupon2;
    /**
     * Unlike its ll neighbours, this field is a framework LinearLayout, not a LinearLayoutCompat.
     * The two classes are unrelated, so the cast in bind and the layout element must change
     * together or binding fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout llMoreMsgTips;
    @NonNull
    public final LinearLayoutCompat llService;
    @NonNull
    public final LinearLayoutCompat llWelcome;
    /**
     * Bound from R.id.recycler_view. Nothing in this class sets an adapter or layout manager on it
     * or on recyclerViewCart, so callers must do that before any items can appear.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A separate RecyclerView found by R.id.recycler_view_cart, looked up right after
     * recyclerView. It is the last child found before bind moves on to the root cast.
     */
    @NonNull
    public final RecyclerView recyclerViewCart;
    /**
     * Backs getRoot and holds the top-level view passed to bind. The trailing underscore keeps it
     * apart from the public rootView field, which bind fills with the very same object.
     */
    @NonNull
    private final ConstraintLayout rootView_;
    /**
     * Not found by ID. bind fills it by casting the root itself, so it is the same
     * ConstraintLayout that getRoot returns. Changing one changes what the other sees.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBindProductName;
    @NonNull
    public final TextView tvBindProductOriginPrice;
    @NonNull
    public final TextView tvBindProductPrice;
    /**
     * Distinct from clBindProductType: that one is a ConstraintLayout found by
     * R.id.cl_bind_product_type, while this is a TextView found by R.id.tv_bind_product_type,
     * looked up much later in bind.
     */
    @NonNull
    public final TextView tvBindProductType;
    @NonNull
    public final TextView tvBuyUserName;
    @NonNull
    public final TextView tvBuyUserType;
    /**
     * Found by R.id.tv_buy_user_type2, immediately after tvBuyUserType. The two are different
     * views, and bind requires both.
     */
    @NonNull
    public final TextView tvBuyUserType2;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCouponSuf;
    @NonNull
    public final TextView tvCouponType;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvGroupSuf;
    @NonNull
    public final TextView tvLimitAmount;
    @NonNull
    public final TextView tvLuckyBagTime;
    @NonNull
    public final TextView tvMute;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvServiceName;
    /**
     * The only field whose ID comes from another package's R class rather than
     * com.selrario.classroom.R. The layout view must carry that exact ID. It is also the last
     * lookup, so if it is missing, bind throws only after every other view has been found.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Returns the outermost view of the inflated layout, which is the view a screen or fragment
     * displays. The return type is narrowed from View to ConstraintLayout, so callers need no
     * cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    /**
     * Only stores references and checks nothing, so the non-null promise on every field rests on
     * bind having verified each lookup first. Many parameters share a type, so a swap in bind's
     * argument list would still compile but wire the wrong view to a field. The argument order
     * must match the call in bind exactly.
     */
    private FragmentChatInteractBlack2Binding(ConstraintLayout rootView, ConstraintLayout clBindProductType, ConstraintLayout clCenter, ConstraintLayout clGetCoupon, ConstraintLayout clLuckyBag, ConstraintLayout clType, EditText etChat, ImageView ivBag, RadiusImageView ivBindProductCover, ImageView ivBuyCourse, ImageView ivClose, RadiusImageView ivCourse, ImageView ivLuckyBag, ImageView ivLuckyBagClock, ImageView ivReport, RadiusImageView ivService, LinearLayoutCompat llBindProduct, LinearLayoutCompat llBottom, LinearLayoutCompat llCart, LinearLayoutCompat llCoupon, LinearLayoutCompat llCourseIntro, LinearLayoutCompat llGetCoupon2, LinearLayout llMoreMsgTips, LinearLayoutCompat llService, LinearLayoutCompat llWelcome, RecyclerView recyclerView, RecyclerView recyclerViewCart, ConstraintLayout rootView2, TextView tvAmount, TextView tvBindProductName, TextView tvBindProductOriginPrice, TextView tvBindProductPrice, TextView tvBindProductType, TextView tvBuyUserName, TextView tvBuyUserType, TextView tvBuyUserType2, TextView tvCount, TextView tvCouponSuf, TextView tvCouponType, TextView tvCourseName, TextView tvGroupSuf, TextView tvLimitAmount, TextView tvLuckyBagTime, TextView tvMute, TextView tvName, TextView tvPrice, TextView tvSend, TextView tvServiceName, TextView tvTitle) {
        // bind passes the same object as rootView and as rootView2. The first backs getRoot, and
        // the second fills the public rootView field further down.
        this.rootView_ = rootView;
        this.clBindProductType = clBindProductType;
        this.clCenter = clCenter;
        this.clGetCoupon = clGetCoupon;
        this.clLuckyBag = clLuckyBag;
        this.clType = clType;
        this.etChat = etChat;
        this.ivBag = ivBag;
        this.ivBindProductCover = ivBindProductCover;
        this.ivBuyCourse = ivBuyCourse;
        this.ivClose = ivClose;
        this.ivCourse = ivCourse;
        this.ivLuckyBag = ivLuckyBag;
        this.ivLuckyBagClock = ivLuckyBagClock;
        this.ivReport = ivReport;
        this.ivService = ivService;
        this.llBindProduct = llBindProduct;
        this.llBottom = llBottom;
        this.llCart = llCart;
        this.llCoupon = llCoupon;
        this.llCourseIntro = llCourseIntro;
        this.llGetCoupon2 = llGetCoupon2;
        this.llMoreMsgTips = llMoreMsgTips;
        this.llService = llService;
        this.llWelcome = llWelcome;
        this.recyclerView = recyclerView;
        this.recyclerViewCart = recyclerViewCart;
        this.rootView = rootView2;
        this.tvAmount = tvAmount;
        this.tvBindProductName = tvBindProductName;
        this.tvBindProductOriginPrice = tvBindProductOriginPrice;
        this.tvBindProductPrice = tvBindProductPrice;
        this.tvBindProductType = tvBindProductType;
        this.tvBuyUserName = tvBuyUserName;
        this.tvBuyUserType = tvBuyUserType;
        this.tvBuyUserType2 = tvBuyUserType2;
        this.tvCount = tvCount;
        this.tvCouponSuf = tvCouponSuf;
        this.tvCouponType = tvCouponType;
        this.tvCourseName = tvCourseName;
        this.tvGroupSuf = tvGroupSuf;
        this.tvLimitAmount = tvLimitAmount;
        this.tvLuckyBagTime = tvLuckyBagTime;
        this.tvMute = tvMute;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSend = tvSend;
        this.tvServiceName = tvServiceName;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent, so the new tree gets no layout params from a container and is
     * attached nowhere. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentChatInteractBlack2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. That is the one combination where
        // a null parent is allowed, because the three-argument overload touches parent only when
        // attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. Attaching is done by hand rather than by the
     * inflater, so bind always receives the layout's own top view, which its ConstraintLayout cast
     * relies on.
     */
    @NonNull
    public static FragmentChatInteractBlack2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater use parent only to build layout params.
        // Inflating with true would return parent instead of the layout root, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_chat_interact_black2, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly. When it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is missing, the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout containing all the listed IDs,
     * whether inflated by this class or elsewhere. It never inflates anything. Each call returns a
     * new binding, but repeated calls on the same root point at the same view objects.
     */
    @NonNull
    public static FragmentChatInteractBlack2Binding bind(@NonNull View rootView) {
        // id always holds the ID about to be looked up. The single throw at the end reads it to
        // name the missing view, so each step sets id before its lookup; otherwise the message
        // would name the previous, successful view.
        int id = R.id.cl_bind_product_type;
        // findChildViewById searches the root's children for a view with this ID and returns null
        // when none matches. The result is cast straight to the field type, so a view of the wrong
        // class throws ClassCastException here rather than the missing-view exception.
        ConstraintLayout clBindProductType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_bind_product_type);
        // Each check nests the next lookup inside it, so a null at any depth skips every later
        // lookup and falls through all the closing braces to the one throw. For example, if
        // R.id.cl_get_coupon is absent, the first two lookups succeed, id becomes
        // R.id.cl_get_coupon, the lookup returns null, and control reaches the throw carrying that
        // ID.
        if (clBindProductType != null) {
            id = R.id.cl_center;
            ConstraintLayout clCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_center);
            if (clCenter != null) {
                id = R.id.cl_get_coupon;
                ConstraintLayout clGetCoupon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_get_coupon);
                if (clGetCoupon != null) {
                    id = R.id.cl_lucky_bag;
                    ConstraintLayout clLuckyBag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_lucky_bag);
                    if (clLuckyBag != null) {
                        id = R.id.cl_type;
                        ConstraintLayout clType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_type);
                        // Steps from here follow the same pattern: set id, look up, cast, test for
                        // null. A new required view must be inserted with all four parts, inside
                        // the nesting, and passed in the constructor call at the matching
                        // parameter position.
                        if (clType != null) {
                            id = R.id.et_chat;
                            EditText etChat = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_chat);
                            if (etChat != null) {
                                id = R.id.iv_bag;
                                ImageView ivBag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bag);
                                if (ivBag != null) {
                                    id = R.id.iv_bind_product_cover;
                                    // Cast to RadiusImageView, so the layout element at this ID
                                    // must be that class or a subclass of it.
                                    RadiusImageView ivBindProductCover = (RadiusImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bind_product_cover);
                                    if (ivBindProductCover != null) {
                                        id = R.id.iv_buy_course;
                                        ImageView ivBuyCourse = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_buy_course);
                                        if (ivBuyCourse != null) {
                                            id = R.id.iv_close;
                                            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                                            if (ivClose != null) {
                                                id = R.id.iv_course;
                                                RadiusImageView ivCourse = (RadiusImageView) ViewBindings.findChildViewById(rootView, R.id.iv_course);
                                                if (ivCourse != null) {
                                                    id = R.id.iv_lucky_bag;
                                                    ImageView ivLuckyBag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_lucky_bag);
                                                    if (ivLuckyBag != null) {
                                                        id = R.id.iv_lucky_bag_clock;
                                                        ImageView ivLuckyBagClock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_lucky_bag_clock);
                                                        if (ivLuckyBagClock != null) {
                                                            id = R.id.iv_report;
                                                            ImageView ivReport = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_report);
                                                            if (ivReport != null) {
                                                                id = R.id.iv_service;
                                                                RadiusImageView ivService = (RadiusImageView) ViewBindings.findChildViewById(rootView, R.id.iv_service);
                                                                if (ivService != null) {
                                                                    id = R.id.ll_bind_product;
                                                                    LinearLayoutCompat llBindProduct = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_bind_product);
                                                                    if (llBindProduct != null) {
                                                                        id = R.id.ll_bottom;
                                                                        LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
                                                                        if (llBottom != null) {
                                                                            id = R.id.ll_cart;
                                                                            LinearLayoutCompat llCart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_cart);
                                                                            if (llCart != null) {
                                                                                id = R.id.ll_coupon;
                                                                                LinearLayoutCompat llCoupon = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_coupon);
                                                                                if (llCoupon != null) {
                                                                                    id = R.id.ll_course_intro;
                                                                                    LinearLayoutCompat llCourseIntro = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_course_intro);
                                                                                    if (llCourseIntro != null) {
                                                                                        id = R.id.ll_get_coupon2;
                                                                                        LinearLayoutCompat llGetCoupon2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_get_coupon2);
                                                                                        if (llGetCoupon2 != null) {
                                                                                            id = R.id.ll_more_msg_tips;
                                                                                            // Cast to LinearLayout, unlike the
                                                                                            // LinearLayoutCompat casts around it. A
                                                                                            // LinearLayoutCompat here in the layout would fail
                                                                                            // this cast, because that class does not extend
                                                                                            // LinearLayout.
                                                                                            LinearLayout llMoreMsgTips = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_more_msg_tips);
                                                                                            if (llMoreMsgTips != null) {
                                                                                                id = R.id.ll_service;
                                                                                                LinearLayoutCompat llService = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_service);
                                                                                                if (llService != null) {
                                                                                                    id = R.id.ll_welcome;
                                                                                                    LinearLayoutCompat llWelcome = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_welcome);
                                                                                                    if (llWelcome != null) {
                                                                                                        id = R.id.recycler_view;
                                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                                                                                                        if (recyclerView != null) {
                                                                                                            id = R.id.recycler_view_cart;
                                                                                                            RecyclerView recyclerViewCart = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_cart);
                                                                                                            // Every child lookup before this point has succeeded
                                                                                                            // once this test passes. The next step handles the
                                                                                                            // root, which needs no search.
                                                                                                            if (recyclerViewCart != null) {
                                                                                                                // The root is not searched for by ID. It is cast to
                                                                                                                // ConstraintLayout here, after all earlier children
                                                                                                                // are found, so a root of another type throws
                                                                                                                // ClassCastException at this point rather than when
                                                                                                                // bind starts.
                                                                                                                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                                                                                                // Because the root needed no ID, id moves straight
                                                                                                                // from R.id.recycler_view_cart to R.id.tv_amount. A
                                                                                                                // missing text view is reported under its own ID,
                                                                                                                // never under the root's.
                                                                                                                id = R.id.tv_amount;
                                                                                                                TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount);
                                                                                                                if (tvAmount != null) {
                                                                                                                    id = R.id.tv_bind_product_name;
                                                                                                                    TextView tvBindProductName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bind_product_name);
                                                                                                                    if (tvBindProductName != null) {
                                                                                                                        id = R.id.tv_bind_product_origin_price;
                                                                                                                        TextView tvBindProductOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bind_product_origin_price);
                                                                                                                        if (tvBindProductOriginPrice != null) {
                                                                                                                            id = R.id.tv_bind_product_price;
                                                                                                                            TextView tvBindProductPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bind_product_price);
                                                                                                                            if (tvBindProductPrice != null) {
                                                                                                                                id = R.id.tv_bind_product_type;
                                                                                                                                TextView tvBindProductType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bind_product_type);
                                                                                                                                if (tvBindProductType != null) {
                                                                                                                                    id = R.id.tv_buy_user_name;
                                                                                                                                    TextView tvBuyUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_buy_user_name);
                                                                                                                                    if (tvBuyUserName != null) {
                                                                                                                                        id = R.id.tv_buy_user_type;
                                                                                                                                        TextView tvBuyUserType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_buy_user_type);
                                                                                                                                        if (tvBuyUserType != null) {
                                                                                                                                            id = R.id.tv_buy_user_type2;
                                                                                                                                            TextView tvBuyUserType2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_buy_user_type2);
                                                                                                                                            if (tvBuyUserType2 != null) {
                                                                                                                                                id = R.id.tv_count;
                                                                                                                                                TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_count);
                                                                                                                                                if (tvCount != null) {
                                                                                                                                                    id = R.id.tv_coupon_suf;
                                                                                                                                                    TextView tvCouponSuf = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon_suf);
                                                                                                                                                    if (tvCouponSuf != null) {
                                                                                                                                                        id = R.id.tv_coupon_type;
                                                                                                                                                        TextView tvCouponType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon_type);
                                                                                                                                                        if (tvCouponType != null) {
                                                                                                                                                            id = R.id.tv_course_name;
                                                                                                                                                            TextView tvCourseName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_course_name);
                                                                                                                                                            if (tvCourseName != null) {
                                                                                                                                                                id = R.id.tv_group_suf;
                                                                                                                                                                TextView tvGroupSuf = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_group_suf);
                                                                                                                                                                if (tvGroupSuf != null) {
                                                                                                                                                                    id = R.id.tv_limit_amount;
                                                                                                                                                                    TextView tvLimitAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_limit_amount);
                                                                                                                                                                    if (tvLimitAmount != null) {
                                                                                                                                                                        id = R.id.tv_lucky_bag_time;
                                                                                                                                                                        TextView tvLuckyBagTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_lucky_bag_time);
                                                                                                                                                                        if (tvLuckyBagTime != null) {
                                                                                                                                                                            id = R.id.tv_mute;
                                                                                                                                                                            TextView tvMute = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mute);
                                                                                                                                                                            if (tvMute != null) {
                                                                                                                                                                                id = R.id.tv_name;
                                                                                                                                                                                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                                                                                                                                                if (tvName != null) {
                                                                                                                                                                                    id = R.id.tv_price;
                                                                                                                                                                                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
                                                                                                                                                                                    if (tvPrice != null) {
                                                                                                                                                                                        id = R.id.tv_send;
                                                                                                                                                                                        TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_send);
                                                                                                                                                                                        if (tvSend != null) {
                                                                                                                                                                                            id = R.id.tv_service_name;
                                                                                                                                                                                            TextView tvServiceName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_service_name);
                                                                                                                                                                                            if (tvServiceName != null) {
                                                                                                                                                                                                // This ID comes from another package's R class. If
                                                                                                                                                                                                // the view is missing, getResourceName in the throw
                                                                                                                                                                                                // reports it under that package's name rather than
                                                                                                                                                                                                // this app's.
                                                                                                                                                                                                id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
                                                                                                                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, com.tencent.qcloud.tuikit.tuichat.R.id.tv_title);
                                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                                    // Reached only when every lookup returned a view, so
                                                                                                                                                                                                    // the constructor never receives null. The root is
                                                                                                                                                                                                    // passed twice: once as the view backing getRoot and
                                                                                                                                                                                                    // once as rootView2 for the public rootView field.
                                                                                                                                                                                                    // Both are the same object.
                                                                                                                                                                                                    return new FragmentChatInteractBlack2Binding((ConstraintLayout) rootView, clBindProductType, clCenter, clGetCoupon, clLuckyBag, clType, etChat, ivBag, ivBindProductCover, ivBuyCourse, ivClose, ivCourse, ivLuckyBag, ivLuckyBagClock, ivReport, ivService, llBindProduct, llBottom, llCart, llCoupon, llCourseIntro, llGetCoupon2, llMoreMsgTips, llService, llWelcome, recyclerView, recyclerViewCart, rootView2, tvAmount, tvBindProductName, tvBindProductOriginPrice, tvBindProductPrice, tvBindProductType, tvBuyUserName, tvBuyUserType, tvBuyUserType2, tvCount, tvCouponSuf, tvCouponType, tvCourseName, tvGroupSuf, tvLimitAmount, tvLuckyBagTime, tvMute, tvName, tvPrice, tvSend, tvServiceName, tvTitle);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName turns the recorded id into a
        // name of the form package:type/entry, for example com.selrario.classroom:id/tv_send when
        // R.id.tv_send is missing. The exception is a NullPointerException even though nothing
        // null was dereferenced, so callers handling the missing-view case must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
