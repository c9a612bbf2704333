/*
 * Gives typed, non-null references to the views of the superplayer_vod_player_fullscreen_port
 * layout, so callers reach each widget through a field instead of repeated id lookups. The inflate
 * overloads build the view tree from that layout, optionally add it to a parent, and pass it to
 * bind. bind looks up each required descendant by id in a fixed sequence and casts it to its
 * declared type. Only when every lookup succeeds does it pass them all, by position, to the
 * private constructor. A missing view ends the chain with a NullPointerException naming the id
 * that failed. Every field is final, so a binding never changes after it is built.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointFloatSeekBar;
import com.selrario.classroom.thirdext.superplayer.ui.view.VideoProgressLayout;
import com.selrario.classroom.thirdext.superplayer.ui.view.VipWatchView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VolumeBrightnessProgressLayout;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * Instances can only be made through the static inflate and bind methods, because the constructor
 * is private and bind is the only caller. That is what guarantees every public field was
 * null-checked before the object existed.
 */
public final class SuperplayerVodPlayerFullscreenPortBinding implements ViewBinding {
    /**
     * Holds the exact view object handed to bind, cast to RelativeLayout. It is not found by id
     * lookup. getRoot returns it, and layoutBase refers to the same object.
     */
    private final RelativeLayout rootView;
    /**
     * Looked up first in bind. A layout lacking cl_bind_product therefore fails before any other
     * lookup runs, and the exception message names cl_bind_product.
     */
    public final ConstraintLayout clBindProduct;
    /**
     * Every public field except layoutBase holds the descendant found under the snake-case id
     * matching its own name, here cl_official_account. None is ever null after construction, since
     * bind throws before reaching the constructor if any lookup returns null.
     */
    public final ConstraintLayout clOfficialAccount;
    public final ConstraintLayout clRecommendCourse;
    /**
     * RadiusImageView is a project view type. bind casts the view found under iv_cover2 to it, so
     * the XML element for that id must be that class or a subclass, or the cast throws
     * ClassCastException instead of the missing-view exception.
     */
    public final RadiusImageView ivCover2;
    /**
     * Same casting rule as ivCover2, applied to the view under iv_cover_bind_product. The two are
     * separate constructor parameters of the same type, so their order in the argument list
     * decides which field gets which view.
     */
    public final RadiusImageView ivCoverBindProduct;
    /**
     * The four ImageView fields that follow are bound to iv_danmaku_status, iv_jump_live, iv_live
     * and iv_speed, in that lookup order. Any of these ids resolving to a view that is not an
     * ImageView fails the cast in bind.
     */
    public final ImageView ivDanmakuStatus;
    public final ImageView ivJumpLive;
    public final ImageView ivLive;
    public final ImageView ivSpeed;
    /**
     * Not looked up by id: bind passes the root view here as well as to rootView. So layoutBase ==
     * getRoot() holds for every binding, and changes made through either reference affect the same
     * RelativeLayout.
     */
    public final RelativeLayout layoutBase;
    public final LinearLayout llSend;
    /**
     * A plain RecyclerView found under recycler_view_speed. The binding only stores the reference;
     * adapters and layout managers must be set by whoever uses the binding.
     */
    public final RecyclerView recyclerViewSpeed;
    public final ImageView superplayerCoverView;
    public final LinearLayout superplayerExitPortFullScreen;
    /**
     * VolumeBrightnessProgressLayout is a project view type bound to superplayer_gesture_progress.
     * The binding does not configure it; it only casts and stores the found view.
     */
    public final VolumeBrightnessProgressLayout superplayerGestureProgress;
    public final ImageView superplayerIvBack;
    /**
     * Bound to its own id, superplayer_iv_back2, which is separate from superplayer_iv_back. Both
     * must exist in the layout, since each has its own required lookup in bind.
     */
    public final ImageView superplayerIvBack2;
    public final ImageView superplayerIvMore;
    public final ImageView superplayerIvPause;
    /**
     * superplayer_iv_pause2 is a separate required id from superplayer_iv_pause, checked later in
     * the chain. Its field receives the tenth ImageView argument of the constructor.
     */
    public final ImageView superplayerIvPause2;
    public final ImageView superplayerIvPlayNext;
    public final ImageView superplayerIvReplay;
    public final ImageView superplayerIvShare;
    public final LinearLayout superplayerLandFullScreen;
    public final LinearLayout superplayerLlBottom;
    public final LinearLayout superplayerLlCompanionPractice;
    public final LinearLayout superplayerLlGoPc;
    public final LinearLayout superplayerLlJumpLive;
    public final LinearLayout superplayerLlLiveEnd;
    public final LinearLayout superplayerLlLivePlayBack;
    /**
     * Declared as ConstraintLayout, unlike most of the neighbouring superplayerLl fields, which
     * are LinearLayout. The XML element under superplayer_ll_note must be a ConstraintLayout,
     * because bind casts to exactly this type.
     */
    public final ConstraintLayout superplayerLlNote;
    public final LinearLayout superplayerLlNote2;
    public final LinearLayout superplayerLlOpenData;
    /**
     * Declared as RelativeLayout and bound to superplayer_ll_replay. In bind its local variable is
     * relativeLayout2, while in the constructor relativeLayout2 is the layoutBase parameter. Match
     * by argument position, not by local name.
     */
    public final RelativeLayout superplayerLlReplay;
    /**
     * ProgressBar found under superplayer_pb_live. Like the others, it is stored as found, with no
     * range or visibility set here.
     */
    public final ProgressBar superplayerPbLive;
    public final ImageView superplayerResume;
    /**
     * Uses LinearLayoutCompat from AndroidX appcompat. That class extends ViewGroup directly
     * rather than LinearLayout, so the view under superplayer_rg cannot be treated as a
     * LinearLayout.
     */
    public final LinearLayoutCompat superplayerRg;
    /**
     * Declared as LinearLayout and bound to superplayer_rl_top. The cast in bind requires the XML
     * element for that id to be a LinearLayout or a subclass.
     */
    public final LinearLayout superplayerRlTop;
    /**
     * PointFloatSeekBar is a project view type cast from the view under
     * superplayer_seekbar_progress. The binding adds no listeners; callers attach them to this
     * reference.
     */
    public final PointFloatSeekBar superplayerSeekbarProgress;
    public final ImageView superplayerSmallIvBackground;
    public final ImageView superplayerSmallIvWaterMark;
    public final TextView superplayerSmallTvVttText;
    public final TextView superplayerTvBackToLive;
    public final TextView superplayerTvCurrent;
    public final TextView superplayerTvDuration;
    public final TextView superplayerTvMistake;
    public final TextView superplayerTvNote;
    public final TextView superplayerTvOnlineNum;
    public final TextView superplayerTvSpeed;
    public final TextView superplayerTvTitle;
    /**
     * VideoProgressLayout is a project view type bound to superplayer_video_progress_layout,
     * checked just before superplayer_vip_watch_view in bind.
     */
    public final VideoProgressLayout superplayerVideoProgressLayout;
    /**
     * VipWatchView is a project view type bound to superplayer_vip_watch_view. It sits between the
     * superplayer TextViews and the tv TextViews in both the field list and the argument list.
     */
    public final VipWatchView superplayerVipWatchView;
    /**
     * The TextView fields from here to tvSection receive constructor arguments textView10 through
     * textView26, in order. Inserting a new TextView field means shifting this positional mapping
     * in both the constructor and the call in bind.
     */
    public final TextView tvBindProductName;
    public final TextView tvBindProductType;
    public final TextView tvCloseBindProduct;
    public final TextView tvCloseCourse;
    public final TextView tvCloseOfficialAccount;
    public final TextView tvCompanionPractice;
    public final TextView tvCourseName;
    public final TextView tvCourseTime;
    public final TextView tvDataName;
    public final TextView tvLivePlayBack;
    public final TextView tvLiveStatus;
    public final TextView tvName;
    public final TextView tvOfficialAccount;
    public final TextView tvOpenData;
    public final TextView tvPlayVolume;
    public final TextView tvRecommendCourseName;
    /**
     * tvSection comes from the last lookup in bind. If tv_section is present and all earlier
     * lookups succeeded, the binding is constructed; if it is missing, the exception names
     * tv_section.
     */
    public final TextView tvSection;

    /**
     * Takes every view positionally and only copies each into its field. Many neighbouring
     * parameters share a type (runs of ImageView, LinearLayout and TextView), so swapping two
     * arguments in the call from bind still compiles but binds the wrong views. The parameter
     * order must mirror the field order and the argument order in bind.
     */
    private SuperplayerVodPlayerFullscreenPortBinding(RelativeLayout relativeLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RadiusImageView radiusImageView, RadiusImageView radiusImageView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RelativeLayout relativeLayout2, LinearLayout linearLayout, RecyclerView recyclerView, ImageView imageView5, LinearLayout linearLayout2, VolumeBrightnessProgressLayout volumeBrightnessProgressLayout, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, ConstraintLayout constraintLayout4, LinearLayout linearLayout10, LinearLayout linearLayout11, RelativeLayout relativeLayout3, ProgressBar progressBar, ImageView imageView14, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout12, PointFloatSeekBar pointFloatSeekBar, ImageView imageView15, ImageView imageView16, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, VideoProgressLayout videoProgressLayout, VipWatchView vipWatchView, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26) {
        // The first parameter becomes the root. bind passes the same view object again as the
        // eleventh argument, which becomes layoutBase.
        this.rootView = relativeLayout;
        this.clBindProduct = constraintLayout;
        this.clOfficialAccount = constraintLayout2;
        this.clRecommendCourse = constraintLayout3;
        this.ivCover2 = radiusImageView;
        this.ivCoverBindProduct = radiusImageView2;
        this.ivDanmakuStatus = imageView;
        this.ivJumpLive = imageView2;
        this.ivLive = imageView3;
        this.ivSpeed = imageView4;
        // relativeLayout2 here is the root view passed a second time, not the view under
        // superplayer_ll_replay, which arrives as relativeLayout3.
        this.layoutBase = relativeLayout2;
        this.llSend = linearLayout;
        this.recyclerViewSpeed = recyclerView;
        this.superplayerCoverView = imageView5;
        this.superplayerExitPortFullScreen = linearLayout2;
        this.superplayerGestureProgress = volumeBrightnessProgressLayout;
        this.superplayerIvBack = imageView6;
        this.superplayerIvBack2 = imageView7;
        this.superplayerIvMore = imageView8;
        this.superplayerIvPause = imageView9;
        this.superplayerIvPause2 = imageView10;
        this.superplayerIvPlayNext = imageView11;
        this.superplayerIvReplay = imageView12;
        this.superplayerIvShare = imageView13;
        this.superplayerLandFullScreen = linearLayout3;
        this.superplayerLlBottom = linearLayout4;
        this.superplayerLlCompanionPractice = linearLayout5;
        this.superplayerLlGoPc = linearLayout6;
        this.superplayerLlJumpLive = linearLayout7;
        this.superplayerLlLiveEnd = linearLayout8;
        this.superplayerLlLivePlayBack = linearLayout9;
        // constraintLayout4 is the only ConstraintLayout after the first three and comes from
        // superplayer_ll_note. It sits between linearLayout9 and linearLayout10 in the parameter
        // list.
        this.superplayerLlNote = constraintLayout4;
        this.superplayerLlNote2 = linearLayout10;
        this.superplayerLlOpenData = linearLayout11;
        // relativeLayout3 is the view bind found under superplayer_ll_replay, passed from bind's
        // local relativeLayout2.
        this.superplayerLlReplay = relativeLayout3;
        this.superplayerPbLive = progressBar;
        this.superplayerResume = imageView14;
        this.superplayerRg = linearLayoutCompat;
        this.superplayerRlTop = linearLayout12;
        this.superplayerSeekbarProgress = pointFloatSeekBar;
        this.superplayerSmallIvBackground = imageView15;
        this.superplayerSmallIvWaterMark = imageView16;
        // textView through textView9 fill the superplayerSmallTvVttText through superplayerTvTitle
        // fields, matching the lookup order of their ids in bind.
        this.superplayerSmallTvVttText = textView;
        this.superplayerTvBackToLive = textView2;
        this.superplayerTvCurrent = textView3;
        this.superplayerTvDuration = textView4;
        this.superplayerTvMistake = textView5;
        this.superplayerTvNote = textView6;
        this.superplayerTvOnlineNum = textView7;
        this.superplayerTvSpeed = textView8;
        this.superplayerTvTitle = textView9;
        this.superplayerVideoProgressLayout = videoProgressLayout;
        this.superplayerVipWatchView = vipWatchView;
        // textView10 onward fill the tv-prefixed fields. Each ends with the same number as its
        // lookup position among the TextViews in bind.
        this.tvBindProductName = textView10;
        this.tvBindProductType = textView11;
        this.tvCloseBindProduct = textView12;
        this.tvCloseCourse = textView13;
        this.tvCloseOfficialAccount = textView14;
        this.tvCompanionPractice = textView15;
        this.tvCourseName = textView16;
        this.tvCourseTime = textView17;
        this.tvDataName = textView18;
        this.tvLivePlayBack = textView19;
        this.tvLiveStatus = textView20;
        this.tvName = textView21;
        this.tvOfficialAccount = textView22;
        this.tvOpenData = textView23;
        this.tvPlayVolume = textView24;
        this.tvRecommendCourseName = textView25;
        this.tvSection = textView26;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
     * real type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the same object as layoutBase. No new lookup happens; the reference was fixed
        // when bind built the binding.
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root is created without parent-supplied
     * layout params, so the caller sets them when adding it to a container.
     */
    public static SuperplayerVodPlayerFullscreenPortBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and false, so the addView branch in the three-argument
        // overload is never taken from this path.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, attaches it to viewGroup only when z is true, and returns the binding
     * produced by bind. When z is true, viewGroup must be non-null, because it is used directly
     * for addView.
     */
    public static SuperplayerVodPlayerFullscreenPortBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. viewGroup, when given, only supplies layout params
        // for the new root. Attaching is done separately below, so the returned View is always the
        // layout's own root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.superplayer_vod_player_fullscreen_port, viewGroup, false);
        // With z false, the inflated tree is returned detached and the caller decides where to add
        // it. With z true, it is added as the last child of viewGroup.
        if (z) {
            // Adding happens before bind runs. If bind then throws for a missing view, the
            // inflated tree has already been added to viewGroup.
            viewGroup.addView(inflate);
        }
        // Every inflate path ends here, so the missing-view check and the type casts apply to
        // inflated views exactly as to views passed to bind directly.
        return bind(inflate);
    }

    /**
     * Builds a binding from an already inflated tree whose root is view. Each required id is
     * searched among view's descendants and cast to the field's type, one after another; each
     * success nests one level deeper. Only the innermost branch constructs the binding, and every
     * failure falls out through all the closing braces to the single throw at the end.
     */
    public static SuperplayerVodPlayerFullscreenPortBinding bind(View view) {
        // i always holds the id of the lookup currently being attempted, so after any failure it
        // names the view that was missing. Each step sets i before calling findChildViewById, and
        // a new lookup must keep that pattern, or the error would report the previous id.
        int i = R.id.cl_bind_product;
        // ViewBindings.findChildViewById searches the children of view and their descendants for
        // the id and returns null when nothing matches. The root itself is not a candidate, which
        // is why the root is taken by a direct cast further down rather than by id.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_bind_product);
        // A null result here skips every nested block and goes straight to the throw with i equal
        // to cl_bind_product. A non-null result moves to the next id.
        if (constraintLayout != null) {
            // Reassigned before the lookup, so that if cl_official_account is absent, the message
            // reports it rather than cl_bind_product, which was found.
            i = R.id.cl_official_account;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_official_account);
            if (constraintLayout2 != null) {
                i = R.id.cl_recommend_course;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_recommend_course);
                if (constraintLayout3 != null) {
                    i = R.id.iv_cover2;
                    // The cast is applied to whatever view has this id. A view of another class
                    // under iv_cover2 throws ClassCastException at this line, which propagates out
                    // of bind uncaught instead of producing the missing-view message.
                    RadiusImageView radiusImageView = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.iv_cover2);
                    if (radiusImageView != null) {
                        i = R.id.iv_cover_bind_product;
                        RadiusImageView radiusImageView2 = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.iv_cover_bind_product);
                        if (radiusImageView2 != null) {
                            i = R.id.iv_danmaku_status;
                            // A missing iv_danmaku_status stops the chain here with i set to it.
                            // None of the later ids, including the root cast below, is examined in
                            // that case.
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_danmaku_status);
                            if (imageView != null) {
                                i = R.id.iv_jump_live;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_jump_live);
                                if (imageView2 != null) {
                                    i = R.id.iv_live;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_live);
                                    if (imageView3 != null) {
                                        i = R.id.iv_speed;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_speed);
                                        if (imageView4 != null) {
                                            // The root is cast here, at the position layoutBase
                                            // holds in the field order, not at the top. If view is
                                            // not a RelativeLayout, the ClassCastException only
                                            // occurs after the lookups above have all succeeded. A
                                            // missing earlier view reports the missing id first.
                                            RelativeLayout relativeLayout = (RelativeLayout) view;
                                            // i skips the root entirely: nothing was looked up for
                                            // layoutBase, so the next tracked id is ll_send.
                                            i = R.id.ll_send;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_send);
                                            if (linearLayout != null) {
                                                i = R.id.recycler_view_speed;
                                                // By this point every lookup above has succeeded and
                                                // the root has been cast. A missing
                                                // recycler_view_speed yields a message naming
                                                // recycler_view_speed.
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_speed);
                                                if (recyclerView != null) {
                                                    i = R.id.superplayer_cover_view;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_cover_view);
                                                    if (imageView5 != null) {
                                                        i = R.id.superplayer_exit_port_full_screen;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_exit_port_full_screen);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.superplayer_gesture_progress;
                                                            // Cast to the project type
                                                            // VolumeBrightnessProgressLayout. The XML element
                                                            // under superplayer_gesture_progress must be of that
                                                            // class or a subclass, for the same reason as the
                                                            // RadiusImageView casts.
                                                            VolumeBrightnessProgressLayout volumeBrightnessProgressLayout = (VolumeBrightnessProgressLayout) ViewBindings.findChildViewById(view, R.id.superplayer_gesture_progress);
                                                            if (volumeBrightnessProgressLayout != null) {
                                                                i = R.id.superplayer_iv_back;
                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_iv_back);
                                                                if (imageView6 != null) {
                                                                    i = R.id.superplayer_iv_back2;
                                                                    // superplayer_iv_back2 is looked up independently of
                                                                    // superplayer_iv_back. Both ids must be present, and
                                                                    // a missing second one reports superplayer_iv_back2
                                                                    // even though the first was found.
                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_iv_back2);
                                                                    if (imageView7 != null) {
                                                                        i = R.id.superplayer_iv_more;
                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_iv_more);
                                                                        if (imageView8 != null) {
                                                                            i = R.id.superplayer_iv_pause;
                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_iv_pause);
                                                                            if (imageView9 != null) {
                                                                                i = R.id.superplayer_iv_pause2;
                                                                                // The same separate-lookup rule as the back icons:
                                                                                // superplayer_iv_pause2 is required on its own,
                                                                                // after superplayer_iv_pause.
                                                                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_iv_pause2);
                                                                                if (imageView10 != null) {
                                                                                    i = R.id.superplayer_iv_play_next;
                                                                                    ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_iv_play_next);
                                                                                    if (imageView11 != null) {
                                                                                        i = R.id.superplayer_iv_replay;
                                                                                        ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_iv_replay);
                                                                                        if (imageView12 != null) {
                                                                                            i = R.id.superplayer_iv_share;
                                                                                            ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_iv_share);
                                                                                            if (imageView13 != null) {
                                                                                                i = R.id.superplayer_land_full_screen;
                                                                                                // From here to superplayer_ll_open_data, most
                                                                                                // lookups cast to LinearLayout. The one at
                                                                                                // superplayer_ll_note uses ConstraintLayout, so the
                                                                                                // cast type follows each field's declaration, not
                                                                                                // the id's prefix.
                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_land_full_screen);
                                                                                                if (linearLayout3 != null) {
                                                                                                    i = R.id.superplayer_ll_bottom;
                                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_bottom);
                                                                                                    if (linearLayout4 != null) {
                                                                                                        i = R.id.superplayer_ll_companion_practice;
                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_companion_practice);
                                                                                                        if (linearLayout5 != null) {
                                                                                                            i = R.id.superplayer_ll_go_pc;
                                                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_go_pc);
                                                                                                            if (linearLayout6 != null) {
                                                                                                                i = R.id.superplayer_ll_jump_live;
                                                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_jump_live);
                                                                                                                if (linearLayout7 != null) {
                                                                                                                    i = R.id.superplayer_ll_live_end;
                                                                                                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_live_end);
                                                                                                                    if (linearLayout8 != null) {
                                                                                                                        i = R.id.superplayer_ll_live_play_back;
                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_live_play_back);
                                                                                                                        if (linearLayout9 != null) {
                                                                                                                            i = R.id.superplayer_ll_note;
                                                                                                                            // Cast to ConstraintLayout even though the
                                                                                                                            // neighbouring superplayer_ll lookups use
                                                                                                                            // LinearLayout. A LinearLayout under this id fails
                                                                                                                            // with ClassCastException here.
                                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_note);
                                                                                                                            if (constraintLayout4 != null) {
                                                                                                                                i = R.id.superplayer_ll_note2;
                                                                                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_note2);
                                                                                                                                if (linearLayout10 != null) {
                                                                                                                                    i = R.id.superplayer_ll_open_data;
                                                                                                                                    LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_open_data);
                                                                                                                                    if (linearLayout11 != null) {
                                                                                                                                        i = R.id.superplayer_ll_replay;
                                                                                                                                        // This local is named relativeLayout2 but is passed
                                                                                                                                        // as the constructor's relativeLayout3, which
                                                                                                                                        // becomes superplayerLlReplay. The root is already
                                                                                                                                        // held in relativeLayout.
                                                                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.superplayer_ll_replay);
                                                                                                                                        if (relativeLayout2 != null) {
                                                                                                                                            i = R.id.superplayer_pb_live;
                                                                                                                                            // Worked case: if the layout has everything up to
                                                                                                                                            // superplayer_ll_replay but lacks
                                                                                                                                            // superplayer_pb_live, i is set to
                                                                                                                                            // superplayer_pb_live, this lookup returns null,
                                                                                                                                            // every enclosing if falls through, and the throw
                                                                                                                                            // reports superplayer_pb_live.
                                                                                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.superplayer_pb_live);
                                                                                                                                            if (progressBar != null) {
                                                                                                                                                i = R.id.superplayer_resume;
                                                                                                                                                ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_resume);
                                                                                                                                                if (imageView14 != null) {
                                                                                                                                                    i = R.id.superplayer_rg;
                                                                                                                                                    // Cast to LinearLayoutCompat. A LinearLayout under
                                                                                                                                                    // superplayer_rg would not satisfy the cast, since
                                                                                                                                                    // the two classes are siblings rather than parent
                                                                                                                                                    // and child.
                                                                                                                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.superplayer_rg);
                                                                                                                                                    if (linearLayoutCompat != null) {
                                                                                                                                                        i = R.id.superplayer_rl_top;
                                                                                                                                                        LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.superplayer_rl_top);
                                                                                                                                                        if (linearLayout12 != null) {
                                                                                                                                                            i = R.id.superplayer_seekbar_progress;
                                                                                                                                                            // PointFloatSeekBar is a project type. As with every
                                                                                                                                                            // cast in this chain, a wrong class under the id
                                                                                                                                                            // fails here before any later id is tried.
                                                                                                                                                            PointFloatSeekBar pointFloatSeekBar = (PointFloatSeekBar) ViewBindings.findChildViewById(view, R.id.superplayer_seekbar_progress);
                                                                                                                                                            if (pointFloatSeekBar != null) {
                                                                                                                                                                i = R.id.superplayer_small_iv_background;
                                                                                                                                                                ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_small_iv_background);
                                                                                                                                                                if (imageView15 != null) {
                                                                                                                                                                    i = R.id.superplayer_small_iv_water_mark;
                                                                                                                                                                    ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(view, R.id.superplayer_small_iv_water_mark);
                                                                                                                                                                    if (imageView16 != null) {
                                                                                                                                                                        i = R.id.superplayer_small_tv_vtt_text;
                                                                                                                                                                        // The first of the TextView lookups. The locals
                                                                                                                                                                        // textView through textView9 map, in order, to the
                                                                                                                                                                        // superplayerSmallTvVttText through
                                                                                                                                                                        // superplayerTvTitle fields.
                                                                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.superplayer_small_tv_vtt_text);
                                                                                                                                                                        if (textView != null) {
                                                                                                                                                                            i = R.id.superplayer_tv_back_to_live;
                                                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.superplayer_tv_back_to_live);
                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                i = R.id.superplayer_tv_current;
                                                                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.superplayer_tv_current);
                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                    i = R.id.superplayer_tv_duration;
                                                                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.superplayer_tv_duration);
                                                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                                                        i = R.id.superplayer_tv_mistake;
                                                                                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.superplayer_tv_mistake);
                                                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                                                            i = R.id.superplayer_tv_note;
                                                                                                                                                                                            // Worked case: a layout where superplayer_tv_note
                                                                                                                                                                                            // exists but is an ImageView passes the null check
                                                                                                                                                                                            // inside findChildViewById yet throws
                                                                                                                                                                                            // ClassCastException at this cast, so no
                                                                                                                                                                                            // NullPointerException with an id name is produced.
                                                                                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.superplayer_tv_note);
                                                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                                                i = R.id.superplayer_tv_online_num;
                                                                                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.superplayer_tv_online_num);
                                                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                                                    i = R.id.superplayer_tv_speed;
                                                                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.superplayer_tv_speed);
                                                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                                                        i = R.id.superplayer_tv_title;
                                                                                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.superplayer_tv_title);
                                                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                                                            i = R.id.superplayer_video_progress_layout;
                                                                                                                                                                                                            // VideoProgressLayout and VipWatchView are looked up
                                                                                                                                                                                                            // between the two runs of TextViews. Their positions
                                                                                                                                                                                                            // here must match their positions in the
                                                                                                                                                                                                            // constructor's parameter list.
                                                                                                                                                                                                            VideoProgressLayout videoProgressLayout = (VideoProgressLayout) ViewBindings.findChildViewById(view, R.id.superplayer_video_progress_layout);
                                                                                                                                                                                                            if (videoProgressLayout != null) {
                                                                                                                                                                                                                i = R.id.superplayer_vip_watch_view;
                                                                                                                                                                                                                VipWatchView vipWatchView = (VipWatchView) ViewBindings.findChildViewById(view, R.id.superplayer_vip_watch_view);
                                                                                                                                                                                                                if (vipWatchView != null) {
                                                                                                                                                                                                                    i = R.id.tv_bind_product_name;
                                                                                                                                                                                                                    // textView10 begins the run of tv-prefixed lookups.
                                                                                                                                                                                                                    // Each local's number continues the count from the
                                                                                                                                                                                                                    // superplayer TextViews, which keeps the argument
                                                                                                                                                                                                                    // list in step with the parameters.
                                                                                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bind_product_name);
                                                                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                                                                        i = R.id.tv_bind_product_type;
                                                                                                                                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bind_product_type);
                                                                                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                                                                                            i = R.id.tv_close_bind_product;
                                                                                                                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_close_bind_product);
                                                                                                                                                                                                                            if (textView12 != null) {
                                                                                                                                                                                                                                i = R.id.tv_close_course;
                                                                                                                                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_close_course);
                                                                                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                                                                                    i = R.id.tv_close_official_account;
                                                                                                                                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_close_official_account);
                                                                                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                                                                                        i = R.id.tv_companion_practice;
                                                                                                                                                                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_companion_practice);
                                                                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                                                                            i = R.id.tv_course_name;
                                                                                                                                                                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_course_name);
                                                                                                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                                                                                                i = R.id.tv_course_time;
                                                                                                                                                                                                                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_course_time);
                                                                                                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                                                                                                    i = R.id.tv_data_name;
                                                                                                                                                                                                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_data_name);
                                                                                                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                                                                                                        i = R.id.tv_live_play_back;
                                                                                                                                                                                                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_play_back);
                                                                                                                                                                                                                                                        if (textView19 != null) {
                                                                                                                                                                                                                                                            i = R.id.tv_live_status;
                                                                                                                                                                                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_status);
                                                                                                                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                                                                                                                i = R.id.tv_name;
                                                                                                                                                                                                                                                                // tv_name is just another required id in the chain.
                                                                                                                                                                                                                                                                // A missing one reports tv_name, with every id above
                                                                                                                                                                                                                                                                // it already confirmed present.
                                                                                                                                                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                                                                                                                                                                                                if (textView21 != null) {
                                                                                                                                                                                                                                                                    i = R.id.tv_official_account;
                                                                                                                                                                                                                                                                    TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_official_account);
                                                                                                                                                                                                                                                                    if (textView22 != null) {
                                                                                                                                                                                                                                                                        i = R.id.tv_open_data;
                                                                                                                                                                                                                                                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_open_data);
                                                                                                                                                                                                                                                                        if (textView23 != null) {
                                                                                                                                                                                                                                                                            i = R.id.tv_play_volume;
                                                                                                                                                                                                                                                                            TextView textView24 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_play_volume);
                                                                                                                                                                                                                                                                            if (textView24 != null) {
                                                                                                                                                                                                                                                                                i = R.id.tv_recommend_course_name;
                                                                                                                                                                                                                                                                                TextView textView25 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_recommend_course_name);
                                                                                                                                                                                                                                                                                if (textView25 != null) {
                                                                                                                                                                                                                                                                                    i = R.id.tv_section;
                                                                                                                                                                                                                                                                                    // The last lookup. Reaching it means every previous
                                                                                                                                                                                                                                                                                    // id was found and cast, so tv_section alone decides
                                                                                                                                                                                                                                                                                    // between construction and the exception.
                                                                                                                                                                                                                                                                                    TextView textView26 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_section);
                                                                                                                                                                                                                                                                                    if (textView26 != null) {
                                                                                                                                                                                                                                                                                        // relativeLayout appears twice, first as the root
                                                                                                                                                                                                                                                                                        // and again as the eleventh argument for layoutBase.
                                                                                                                                                                                                                                                                                        // Arguments must stay in exactly the constructor's
                                                                                                                                                                                                                                                                                        // parameter order, because same-typed neighbours
                                                                                                                                                                                                                                                                                        // would compile if swapped.
                                                                                                                                                                                                                                                                                        return new SuperplayerVodPlayerFullscreenPortBinding(relativeLayout, constraintLayout, constraintLayout2, constraintLayout3, radiusImageView, radiusImageView2, imageView, imageView2, imageView3, imageView4, relativeLayout, linearLayout, recyclerView, imageView5, linearLayout2, volumeBrightnessProgressLayout, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, constraintLayout4, linearLayout10, linearLayout11, relativeLayout2, progressBar, imageView14, linearLayoutCompat, linearLayout12, pointFloatSeekBar, imageView15, imageView16, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, videoProgressLayout, vipWatchView, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26);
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
        // Reached only when some lookup returned null, so i holds the failing id. getResourceName
        // turns it into the full package:type/entry resource name for the message, and the
        // exception leaves bind unwrapped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
