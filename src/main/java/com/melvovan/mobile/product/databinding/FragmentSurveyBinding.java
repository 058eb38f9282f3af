/*
 * Binds the survey layout, a ConstraintLayout root with a submit button and a LinearLayout with id
 * survey_ll_questions, into an object holding typed references to those two views. inflate builds
 * the view tree and passes it to bind, which checks both ids in turn and either builds the object
 * or throws a NullPointerException naming the missing id. Each public method sends any exception
 * to HandleExceptionUtils.handleException tagged "Product" and returns null if that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentSurveyBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppCompatButton surveyButtonSubmit;
    @NonNull public final LinearLayout surveyLlQuestions;
    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private FragmentSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton surveyButtonSubmit, @NonNull LinearLayout surveyLlQuestions) {
        this.rootView = rootView;
        this.surveyButtonSubmit = surveyButtonSubmit;
        this.surveyLlQuestions = surveyLlQuestions;
    }
    @NonNull @Override public ConstraintLayout getRoot() {
        try {
            return rootView;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // With no parent, the root gets no layout params from a container and is not attached.
            return inflate(inflater, null, false);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot stays false so the returned view is the layout's root, not parent;
            // attaching is done afterwards only when requested, and it needs a non-null parent,
            // otherwise the NullPointerException from addView is caught and null is returned.
            View root = inflater.inflate(R.layout.fragment_survey, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentSurveyBinding bind(@NonNull View rootView) {
        try {
            // Any missing required view leaves the block and reports its id.
            int id;
            // Checks run in order and stop at the first miss, so if both views are absent only
            // survey_button_submit is reported.
            missingId: {
                id = R.id.survey_button_submit;
                AppCompatButton surveyButtonSubmit = ViewBindings.findChildViewById(rootView, id);
                if (surveyButtonSubmit == null) {
                    break missingId;
                }
                id = R.id.survey_ll_questions;
                LinearLayout surveyLlQuestions = ViewBindings.findChildViewById(rootView, id);
                if (surveyLlQuestions == null) {
                    break missingId;
                }
                // The cast throws ClassCastException if the root is not a ConstraintLayout; the
                // catch below handles it.
                return new FragmentSurveyBinding((ConstraintLayout) rootView, surveyButtonSubmit, surveyLlQuestions);
            }
            // Reached only through a break; id still holds the failed lookup, which
            // getResourceName turns into a readable package:id/name string.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        return null;
    }
}
