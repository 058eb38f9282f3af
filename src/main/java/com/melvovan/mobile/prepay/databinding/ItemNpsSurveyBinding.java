/*
 * Binds the item_nps_survey layout. It either inflates the layout or takes an already inflated
 * root, finds three required children by id, and keeps them in public final fields. Both inflate
 * overloads finish in bind, and the constructor is private, so bind is the only place an instance
 * is built. Any exception along the way, including a missing child, is passed to
 * HandleExceptionUtils.handleException with the method name and the tag "Checkout". The method
 * then returns null instead of throwing, so callers must check the result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemNpsSurveyBinding implements ViewBinding {

    /**
     * Top-level view returned by getRoot. bind casts the given root to ConstraintLayout, so a root
     * of any other type ends in a caught ClassCastException and a null binding.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout itemContainer;
    public final ImageView surveyIv;
    public final TextView surveyScore;
    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Receives only views that bind has already found to be non-null.
     */
    private ItemNpsSurveyBinding(ConstraintLayout rootView, ConstraintLayout itemContainer, ImageView surveyIv, TextView surveyScore) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.surveyIv = surveyIv;
        this.surveyScore = surveyScore;
    }

    /**
     * Inflates with a null parent and no attaching, so the root's layout_ attributes get no parent
     * to supply layout params.
     */
    public static ItemNpsSurveyBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemNpsSurveyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // False is passed even when attaching, so the inflater returns the layout's own root
            // rather than the parent; parent, if given, still supplies layout params. If
            // attachToParent is true and parent is null, addView throws, and the catch returns
            // null.
            View root = inflater.inflate(R.layout.item_nps_survey, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // Any null that bind returns is passed straight through to the caller.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemNpsSurveyBinding bind(View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            // A break leaves this block with id still set to the child that was not found,
            // skipping the return; lookups run in field order.
            missingId: {
                id = R.id.item_container;
                ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
                if (itemContainer == null) {
                    break missingId;
                }

                id = R.id.survey_iv;
                ImageView surveyIv = ViewBindings.findChildViewById(rootView, id);
                if (surveyIv == null) {
                    break missingId;
                }

                id = R.id.survey_score;
                TextView surveyScore = ViewBindings.findChildViewById(rootView, id);
                if (surveyScore == null) {
                    break missingId;
                }

                // Reached only when all three lookups found a view.
                return new ItemNpsSurveyBinding((ConstraintLayout) rootView, itemContainer, surveyIv,
                        surveyScore);
            }
            // Example: if survey_iv is absent, id holds R.id.survey_iv, and getResourceName gives
            // the full name ending in id/survey_iv.
            String missingId = rootView.getResources().getResourceName(id);
            // Caught a few lines below, so bind reports it and returns null rather than letting it
            // reach the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
