/*
 * Inflates the chat-interaction layout resource and turns its view tree into one object whose
 * final fields hold the root and each required child view, so callers can use them without
 * repeated id lookups. Both inflate overloads end in bind, which looks up every child by id in a
 * fixed order and passes them all to the private constructor. If any id is not found, binding
 * stops at the first missing view and throws an exception naming it. No state is shared between
 * instances and nothing changes after construction, so a binding stays tied to the view tree it
 * was built from.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * Each public field refers to a descendant of the root found by id in bind; the field types must
 * match the element classes declared in the layout, because bind casts each lookup result to the
 * field's type and a mismatch throws ClassCastException at bind time rather than later.
 */
public final class FragmentChatInteractBinding implements ViewBinding {
    public final ConstraintLayout clType;
    public final EditText etChat;
    public final ImageView ivBag;
    /**
     * Typed as the app's own RadiusImageView rather than ImageView, so the layout element with
     * this id must be that class or a subclass for the cast in bind to succeed.
     */
    public final RadiusImageView ivCourse;
    public final LinearLayoutCompat llBottom;
    public final LinearLayoutCompat llCoupon;
    public final LinearLayoutCompat llCourseIntro;
    public final LinearLayoutCompat llGetCoupon;
    /**
     * Unlike the other containers this one is a plain LinearLayout; LinearLayoutCompat does not
     * extend LinearLayout, so changing the element type in the layout requires changing this field
     * and its cast in bind together.
     */
    public final LinearLayout llMoreMsgTips;
    public final LinearLayoutCompat llWelcome;
    /**
     * Kept private and exposed only through getRoot; it is the same view object handed to bind,
     * cast to LinearLayoutCompat, so the layout's top-level element must be that type.
     */
    private final LinearLayoutCompat rootView;
    public final RecyclerView recyclerView;
    public final TextView tvAmount;
    public final TextView tvBuyUserName;
    public final TextView tvBuyUserType;
    public final TextView tvBuyUserType2;
    public final TextView tvCount;
    public final TextView tvCouponSuf;
    public final TextView tvCouponType;
    public final TextView tvCourseName;
    public final TextView tvGroupSuf;
    public final TextView tvLimitAmount;
    public final TextView tvMute;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSend;

    /**
     * Only bind calls this, and it passes the views by position. Fourteen arguments share the
     * TextView type and five share LinearLayoutCompat, so swapping two of them still compiles but
     * wires fields to the wrong views. The argument order must stay in step with the call in bind.
     */
    private FragmentChatInteractBinding(LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, EditText editText, ImageView imageView, RadiusImageView radiusImageView, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat6, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        this.rootView = linearLayoutCompat;
        this.clType = constraintLayout;
        this.etChat = editText;
        this.ivBag = imageView;
        this.ivCourse = radiusImageView;
        this.llBottom = linearLayoutCompat2;
        this.llCoupon = linearLayoutCompat3;
        this.llCourseIntro = linearLayoutCompat4;
        this.llGetCoupon = linearLayoutCompat5;
        this.llMoreMsgTips = linearLayout;
        this.llWelcome = linearLayoutCompat6;
        this.recyclerView = recyclerView;
        this.tvAmount = textView;
        this.tvBuyUserName = textView2;
        this.tvBuyUserType = textView3;
        this.tvBuyUserType2 = textView4;
        this.tvCount = textView5;
        this.tvCouponSuf = textView6;
        this.tvCouponType = textView7;
        this.tvCourseName = textView8;
        this.tvGroupSuf = textView9;
        this.tvLimitAmount = textView10;
        this.tvMute = textView11;
        this.tvName = textView12;
        this.tvPrice = textView13;
        this.tvSend = textView14;
    }

    /**
     * Returns the narrower LinearLayoutCompat type, which the ViewBinding interface allows as a
     * covariant override, so callers get the root's concrete type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent; the caller must add getRoot to a container itself.
     */
    public static FragmentChatInteractBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the result is also added to viewGroup, so viewGroup must be non-null in that
     * case; with z false a null viewGroup is accepted and only affects how layout params are
     * built.
     */
    public static FragmentChatInteractBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot set to false so the inflater can build layout
        // params that suit viewGroup while leaving the actual attachment to the explicit addView
        // call below.
        View inflate = layoutInflater.inflate(R.layout.fragment_chat_interact, viewGroup, false);
        if (z) {
            // Attaching here instead of inside inflate means the returned view is always the
            // layout's own root rather than the parent, which is what bind expects to receive.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Expects the root of this layout. Lookups search the descendants of view, so each id must
     * belong to a child inside it. Either every view is found and a binding is returned, or an
     * exception is thrown and no binding exists; there is no partial result.
     */
    public static FragmentChatInteractBinding bind(View view) {
        // i always holds the id currently being looked up and is reassigned just before each
        // lookup, so when a lookup fails the throw at the end can report exactly which view was
        // missing.
        int i = R.id.clType;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clType);
        if (constraintLayout != null) {
            i = R.id.etChat;
            // Each lookup sits inside the previous null check, so the checks run in field order
            // and the first missing view ends the search; for example if etChat is absent, i still
            // equals R.id.etChat and none of the later views are looked up.
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etChat);
            if (editText != null) {
                i = R.id.ivBag;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBag);
                if (imageView != null) {
                    i = R.id.ivCourse;
                    RadiusImageView radiusImageView = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.ivCourse);
                    if (radiusImageView != null) {
                        i = R.id.llBottom;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llBottom);
                        if (linearLayoutCompat != null) {
                            i = R.id.llCoupon;
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llCoupon);
                            if (linearLayoutCompat2 != null) {
                                i = R.id.llCourseIntro;
                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llCourseIntro);
                                if (linearLayoutCompat3 != null) {
                                    i = R.id.llGetCoupon;
                                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llGetCoupon);
                                    if (linearLayoutCompat4 != null) {
                                        i = R.id.llMoreMsgTips;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMoreMsgTips);
                                        if (linearLayout != null) {
                                            i = R.id.llWelcome;
                                            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llWelcome);
                                            if (linearLayoutCompat5 != null) {
                                                i = R.id.recyclerView;
                                                // The message list is found here like any other
                                                // child; setting its adapter or layout manager is
                                                // left to whoever uses the binding.
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                if (recyclerView != null) {
                                                    i = R.id.tvAmount;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAmount);
                                                    if (textView != null) {
                                                        i = R.id.tvBuyUserName;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvBuyUserName);
                                                        if (textView2 != null) {
                                                            i = R.id.tvBuyUserType;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvBuyUserType);
                                                            if (textView3 != null) {
                                                                i = R.id.tvBuyUserType2;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvBuyUserType2);
                                                                if (textView4 != null) {
                                                                    i = R.id.tvCount;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCount);
                                                                    if (textView5 != null) {
                                                                        i = R.id.tvCouponSuf;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCouponSuf);
                                                                        if (textView6 != null) {
                                                                            i = R.id.tvCouponType;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCouponType);
                                                                            if (textView7 != null) {
                                                                                i = R.id.tvCourseName;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCourseName);
                                                                                if (textView8 != null) {
                                                                                    i = R.id.tvGroupSuf;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvGroupSuf);
                                                                                    if (textView9 != null) {
                                                                                        i = R.id.tvLimitAmount;
                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLimitAmount);
                                                                                        if (textView10 != null) {
                                                                                            i = R.id.tvMute;
                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMute);
                                                                                            if (textView11 != null) {
                                                                                                i = R.id.tvName;
                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                                                                                if (textView12 != null) {
                                                                                                    i = R.id.tvPrice;
                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrice);
                                                                                                    if (textView13 != null) {
                                                                                                        i = R.id.tvSend;
                                                                                                        // This is the last lookup; only when it and every
                                                                                                        // earlier one succeeded does control reach the
                                                                                                        // constructor call below.
                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSend);
                                                                                                        if (textView14 != null) {
                                                                                                            // The cast of view to LinearLayoutCompat happens
                                                                                                            // only after all children were found, so a root of
                                                                                                            // the wrong type throws ClassCastException rather
                                                                                                            // than the missing-view exception; the order of the
                                                                                                            // arguments mirrors the constructor parameters one
                                                                                                            // for one.
                                                                                                            return new FragmentChatInteractBinding((LinearLayoutCompat) view, constraintLayout, editText, imageView, radiusImageView, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, linearLayout, linearLayoutCompat5, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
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
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // package-qualified resource name, so the message identifies the missing view by name
        // rather than by raw integer, for instance ending in id/tvSend when only the final lookup
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
