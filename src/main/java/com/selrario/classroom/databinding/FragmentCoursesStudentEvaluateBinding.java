/*
 * Binds the fragment_courses_student_evaluate layout, whose root is a ConstraintLayout, to twelve
 * required children: a ConstraintLayout, a TagFlowLayout, five ImageViews, a RecyclerView, a
 * SmartRefreshLayout and three TextViews. inflate builds the tree from the layout resource,
 * optionally adds it to the parent, and hands the root to bind. bind checks the children one after
 * another in nested order and builds the binding only when all twelve are found; otherwise it
 * throws naming the first one missing. Each field is final and set once by the private
 * constructor, so a binding always holds a full set of non-null views.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentCoursesStudentEvaluateBinding implements ViewBinding {
    /**
     * A child found by id 2131296616, distinct from the private rootView, which is the root passed
     * to bind.
     */
    public final ConstraintLayout clPinjia;
    public final TagFlowLayout flowlayout;
    /**
     * The five star images are separate fields numbered 1 to 5. bind looks them up at the
     * consecutive ids 2131297175 through 2131297179, in that order.
     */
    public final ImageView ivStar1;
    public final ImageView ivStar2;
    public final ImageView ivStar3;
    public final ImageView ivStar4;
    public final ImageView ivStar5;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    private final ConstraintLayout rootView;
    public final TextView tvAverageScore;
    public final TextView tvFullScore;
    public final TextView tvPeopleNum;

    private FragmentCoursesStudentEvaluateBinding(ConstraintLayout rootView, ConstraintLayout clPinjia, TagFlowLayout flowlayout, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAverageScore, TextView tvFullScore, TextView tvPeopleNum) {
        this.rootView = rootView;
        this.clPinjia = clPinjia;
        this.flowlayout = flowlayout;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAverageScore = tvAverageScore;
        this.tvFullScore = tvFullScore;
        this.tvPeopleNum = tvPeopleNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCoursesStudentEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesStudentEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent only for layout params and is told not to attach.
        // addView attaches afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_courses_student_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursesStudentEvaluateBinding bind(View rootView) {
        // i is set to each id just before it is looked up, so when a lookup returns null the
        // nesting falls through with i naming that view. For example, if ivStar3 is missing,
        // clPinjia, flowlayout, ivStar1 and ivStar2 are found, i becomes 2131297177, and the
        // message ends with that id's resource name. Later children are never searched in that
        // case.
        int i = 2131296616;
        ConstraintLayout clPinjia = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296616);
        if (clPinjia != null) {
            i = 2131296825;
            TagFlowLayout flowlayout = (TagFlowLayout) ViewBindings.findChildViewById(rootView, 2131296825);
            if (flowlayout != null) {
                i = 2131297175;
                ImageView ivStar1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297175);
                if (ivStar1 != null) {
                    i = 2131297176;
                    ImageView ivStar2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297176);
                    if (ivStar2 != null) {
                        i = 2131297177;
                        ImageView ivStar3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297177);
                        if (ivStar3 != null) {
                            i = 2131297178;
                            ImageView ivStar4 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297178);
                            if (ivStar4 != null) {
                                i = 2131297179;
                                ImageView ivStar5 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297179);
                                if (ivStar5 != null) {
                                    i = 2131297746;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297746);
                                    if (recyclerView != null) {
                                        i = 2131297788;
                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, 2131297788);
                                        if (refreshLayout != null) {
                                            i = 2131298206;
                                            TextView tvAverageScore = (TextView) ViewBindings.findChildViewById(rootView, 2131298206);
                                            if (tvAverageScore != null) {
                                                i = 2131298419;
                                                TextView tvFullScore = (TextView) ViewBindings.findChildViewById(rootView, 2131298419);
                                                if (tvFullScore != null) {
                                                    i = 2131298633;
                                                    TextView tvPeopleNum = (TextView) ViewBindings.findChildViewById(rootView, 2131298633);
                                                    if (tvPeopleNum != null) {
                                                        // The root is cast only after all twelve children
                                                        // are found, so a root that is not a
                                                        // ConstraintLayout fails here with
                                                        // ClassCastException.
                                                        return new FragmentCoursesStudentEvaluateBinding((ConstraintLayout) rootView, clPinjia, flowlayout, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, recyclerView, refreshLayout, tvAverageScore, tvFullScore, tvPeopleNum);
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
        // If the recorded id has no resource name, getResourceName throws
        // Resources.NotFoundException instead of this NullPointerException.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
