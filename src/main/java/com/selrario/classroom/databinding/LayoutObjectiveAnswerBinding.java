/*
 * Binds the views of the layout_objective_answer layout to final fields of a holder object. Either
 * inflate overload inflates the layout and passes its root to bind. bind is also usable on a root
 * inflated elsewhere. bind looks up five children in a fixed order: image, HTML text, title,
 * bottom line and left view. It builds the instance only if all five are present, and otherwise
 * throws with the missing id's name. getRoot returns the root ConstraintLayout.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class LayoutObjectiveAnswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view cast to ConstraintLayout, the same object as rootView rather than a separate
     * child.
     */
    @NonNull
    public final ConstraintLayout clObjectiveAnswer;

    @NonNull
    public final ImageView ivObjectiveAnswer;

    @NonNull
    public final HtmlTextView tvObjectiveAnswer;

    @NonNull
    public final TextView tvObjectiveAnswerTitle;

    @NonNull
    public final View viewLineBottomObjectiveAnswer;

    @NonNull
    public final View viewObjectiveAnswerLeft;

    private LayoutObjectiveAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clObjectiveAnswer, @NonNull ImageView ivObjectiveAnswer,
            @NonNull HtmlTextView tvObjectiveAnswer, @NonNull TextView tvObjectiveAnswerTitle,
            @NonNull View viewLineBottomObjectiveAnswer, @NonNull View viewObjectiveAnswerLeft) {
        this.rootView = rootView;
        this.clObjectiveAnswer = clObjectiveAnswer;
        this.ivObjectiveAnswer = ivObjectiveAnswer;
        this.tvObjectiveAnswer = tvObjectiveAnswer;
        this.tvObjectiveAnswerTitle = tvObjectiveAnswerTitle;
        this.viewLineBottomObjectiveAnswer = viewLineBottomObjectiveAnswer;
        this.viewObjectiveAnswerLeft = viewObjectiveAnswerLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutObjectiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutObjectiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns this layout's root, and bind receives it
        // rather than the parent. Attaching happens explicitly afterwards.
        View root = inflater.inflate(R.layout.layout_objective_answer, parent, false);
        if (attachToParent) {
            // A null parent here throws a NullPointerException, so callers passing true must also
            // pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutObjectiveAnswerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Acts as a shared failure exit: breaking out skips the return, and id still holds the id
        // whose lookup returned null.
        missingId: {
            // ClassCastException results if the inflated root is not a ConstraintLayout.
            ConstraintLayout clObjectiveAnswer = (ConstraintLayout) rootView;

            // Lookups run in this order, so when several views are missing, the exception names
            // the earliest one. For example, if both iv_objective_answer and tv_objective_answer
            // are absent, only iv_objective_answer is reported.
            id = R.id.iv_objective_answer;
            ImageView ivObjectiveAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivObjectiveAnswer == null) {
                break missingId;
            }

            id = R.id.tv_objective_answer;
            HtmlTextView tvObjectiveAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvObjectiveAnswer == null) {
                break missingId;
            }

            id = R.id.tv_objective_answer_title;
            TextView tvObjectiveAnswerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvObjectiveAnswerTitle == null) {
                break missingId;
            }

            id = R.id.view_line_bottom_objective_answer;
            View viewLineBottomObjectiveAnswer = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottomObjectiveAnswer == null) {
                break missingId;
            }

            id = R.id.view_objective_answer_left;
            View viewObjectiveAnswerLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewObjectiveAnswerLeft == null) {
                break missingId;
            }

            // Reached only after all five children were found, so no field is null.
            return new LayoutObjectiveAnswerBinding((ConstraintLayout) rootView, clObjectiveAnswer, ivObjectiveAnswer, tvObjectiveAnswer, tvObjectiveAnswerTitle, viewLineBottomObjectiveAnswer, viewObjectiveAnswerLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name, for example the text followed
        // by the name of R.id.view_objective_answer_left.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
