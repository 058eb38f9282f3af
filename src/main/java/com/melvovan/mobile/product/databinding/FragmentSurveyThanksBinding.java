/*
 * Binds the survey thanks layout, a ConstraintLayout root with a share button, a container view
 * and six text labels, into an object with typed references to those eight views. inflate creates
 * the tree and calls bind, which looks up each id in field order and builds the object only if
 * none is missing; otherwise it throws a NullPointerException naming the first missing id. Each
 * public method passes any exception to HandleExceptionUtils.handleException with its method name
 * and the "Product" tag, then returns null if that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * The constructor is private, so instances come only from bind or the inflate overloads that call
 * it.
 */
public final class FragmentSurveyThanksBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppCompatButton surveythanksButtonShare;
    /**
     * Typed as a plain View, so any kind of view carrying surveythanks_container satisfies the
     * lookup.
     */
    @NonNull public final View surveythanksContainer;
    @NonNull public final TextView surveythanksLabelBody1;
    @NonNull public final TextView surveythanksLabelBody2;
    @NonNull public final TextView surveythanksLabelBody3;
    @NonNull public final TextView surveythanksLabelFootnote;
    @NonNull public final TextView surveythanksLabelHeader;
    @NonNull public final TextView surveythanksLabelShopshareearn;
    /**
     * Only bind calls this, with all eight lookups already checked against null.
     */
    private FragmentSurveyThanksBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton surveythanksButtonShare, @NonNull View surveythanksContainer, @NonNull TextView surveythanksLabelBody1, @NonNull TextView surveythanksLabelBody2, @NonNull TextView surveythanksLabelBody3, @NonNull TextView surveythanksLabelFootnote, @NonNull TextView surveythanksLabelHeader, @NonNull TextView surveythanksLabelShopshareearn) {
        this.rootView = rootView;
        this.surveythanksButtonShare = surveythanksButtonShare;
        this.surveythanksContainer = surveythanksContainer;
        this.surveythanksLabelBody1 = surveythanksLabelBody1;
        this.surveythanksLabelBody2 = surveythanksLabelBody2;
        this.surveythanksLabelBody3 = surveythanksLabelBody3;
        this.surveythanksLabelFootnote = surveythanksLabelFootnote;
        this.surveythanksLabelHeader = surveythanksLabelHeader;
        this.surveythanksLabelShopshareearn = surveythanksLabelShopshareearn;
    }
    @NonNull @Override public ConstraintLayout getRoot() {
        try {
            return rootView;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentSurveyThanksBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Inflates without a parent, so the root takes no layout params from a container and
            // the caller must attach it.
            return inflate(inflater, null, false);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentSurveyThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot stays false so that inflate returns the layout root rather than parent;
            // parent still supplies the root's layout params.
            View root = inflater.inflate(R.layout.fragment_survey_thanks, parent, false);
            // With attachToParent true and a null parent, addView throws a NullPointerException,
            // which the catch passes to the handler before null is returned.
            if (attachToParent) {
                parent.addView(root);
            }
            // The view is attached before bind runs, so a missing id is reported with the root
            // already in parent.
            return bind(root);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentSurveyThanksBinding bind(@NonNull View rootView) {
        try {
            // Any missing required view leaves the block and reports its id.
            int id;
            // Each step sets id before searching, so after a break id names the failed lookup. For
            // example, if the button, container and body1 are found but surveythanks_label_body2
            // is not, id is R.id.surveythanks_label_body2 and the last four lookups are skipped.
            missingId: {
                id = R.id.surveythanks_button_share;
                AppCompatButton surveythanksButtonShare = ViewBindings.findChildViewById(rootView, id);
                if (surveythanksButtonShare == null) {
                    break missingId;
                }
                id = R.id.surveythanks_container;
                View surveythanksContainer = ViewBindings.findChildViewById(rootView, id);
                if (surveythanksContainer == null) {
                    break missingId;
                }
                id = R.id.surveythanks_label_body1;
                TextView surveythanksLabelBody1 = ViewBindings.findChildViewById(rootView, id);
                if (surveythanksLabelBody1 == null) {
                    break missingId;
                }
                id = R.id.surveythanks_label_body2;
                TextView surveythanksLabelBody2 = ViewBindings.findChildViewById(rootView, id);
                if (surveythanksLabelBody2 == null) {
                    break missingId;
                }
                id = R.id.surveythanks_label_body3;
                TextView surveythanksLabelBody3 = ViewBindings.findChildViewById(rootView, id);
                if (surveythanksLabelBody3 == null) {
                    break missingId;
                }
                id = R.id.surveythanks_label_footnote;
                TextView surveythanksLabelFootnote = ViewBindings.findChildViewById(rootView, id);
                if (surveythanksLabelFootnote == null) {
                    break missingId;
                }
                id = R.id.surveythanks_label_header;
                TextView surveythanksLabelHeader = ViewBindings.findChildViewById(rootView, id);
                if (surveythanksLabelHeader == null) {
                    break missingId;
                }
                id = R.id.surveythanks_label_shopshareearn;
                TextView surveythanksLabelShopshareearn = ViewBindings.findChildViewById(rootView, id);
                if (surveythanksLabelShopshareearn == null) {
                    break missingId;
                }
                // The cast throws ClassCastException if the root is not a ConstraintLayout; the
                // catch below handles it like a missing view.
                return new FragmentSurveyThanksBinding((ConstraintLayout) rootView, surveythanksButtonShare,
                        surveythanksContainer, surveythanksLabelBody1, surveythanksLabelBody2, surveythanksLabelBody3,
                        surveythanksLabelFootnote, surveythanksLabelHeader, surveythanksLabelShopshareearn);
            }
            // Reached only through a break; getResourceName gives the full package:id/name form,
            // and throws Resources.NotFoundException for an id the resources do not contain.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }catch (Exception e) {
            // Every failure in bind, including the deliberate NullPointerException, ends here, and
            // the method returns null if the handler returns.
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        return null;
    }
}
