/*
 * Binds the fragment_tutorial_plp layout into an object with typed references to its
 * ConstraintLayout root and eight child views: image views arrow and closeBtn, buttons indicator
 * and indicator2, a LinearLayout, two inner ConstraintLayouts and a text view. Both inflate
 * overloads create the view tree and hand it to bind, which resolves the ids one by one in field
 * order and builds the object only if none is missing. On a miss bind throws a
 * NullPointerException naming the id, and each public method passes any exception to
 * HandleExceptionUtils.handleException tagged "Product", returning null if that call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * The constructor is private, so bind, directly or through inflate, is the only way to get an
 * instance.
 */
public final class FragmentTutorialPlpBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView arrow;
    @NonNull public final AppCompatImageView closeBtn;
    @NonNull public final AppCompatButton indicator;
    @NonNull public final AppCompatButton indicator2;
    @NonNull public final LinearLayout llIndicator;
    @NonNull public final ConstraintLayout textContainer;
    @NonNull public final ConstraintLayout tutorialContainer;
    @NonNull public final AppCompatTextView tvTutorial;
    /**
     * Only bind calls this, after confirming that each lookup returned a view.
     */
    private FragmentTutorialPlpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView closeBtn, @NonNull AppCompatButton indicator, @NonNull AppCompatButton indicator2, @NonNull LinearLayout llIndicator, @NonNull ConstraintLayout textContainer, @NonNull ConstraintLayout tutorialContainer, @NonNull AppCompatTextView tvTutorial) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.closeBtn = closeBtn;
        this.indicator = indicator;
        this.indicator2 = indicator2;
        this.llIndicator = llIndicator;
        this.textContainer = textContainer;
        this.tutorialContainer = tutorialContainer;
        this.tvTutorial = tvTutorial;
    }
    @NonNull @Override public ConstraintLayout getRoot() {
        try {
            // Returns the root that bind received, which is the inflated view when inflate was
            // used.
            return rootView;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentTutorialPlpBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // With a null parent, the root's layout params from the layout file are not applied
            // and the view is not attached.
            return inflate(inflater, null, false);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentTutorialPlpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false so that inflate returns the layout root rather than parent,
            // while parent still provides layout params for it.
            View root = inflater.inflate(R.layout.fragment_tutorial_plp, parent, false);
            // A true attachToParent needs a non-null parent; otherwise addView throws, the catch
            // reports the NullPointerException and null is returned.
            if (attachToParent) {
                parent.addView(root);
            }
            // The root is attached before bind runs, so a failed lookup still leaves it inside
            // parent.
            return bind(root);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentTutorialPlpBinding bind(@NonNull View rootView) {
        try {
            // Any missing required view leaves the block and reports its id.
            int id;
            // Each lookup writes id first, so after a break id names the first view not found. For
            // example, with every view present except ll_indicator, id is R.id.ll_indicator and
            // text_container, tutorialContainer and tv_tutorial are not searched.
            missingId: {
                id = R.id.arrow;
                AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
                if (arrow == null) {
                    break missingId;
                }
                id = R.id.close_btn;
                AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
                if (closeBtn == null) {
                    break missingId;
                }
                id = R.id.indicator;
                AppCompatButton indicator = ViewBindings.findChildViewById(rootView, id);
                if (indicator == null) {
                    break missingId;
                }
                id = R.id.indicator2;
                AppCompatButton indicator2 = ViewBindings.findChildViewById(rootView, id);
                if (indicator2 == null) {
                    break missingId;
                }
                id = R.id.ll_indicator;
                LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
                if (llIndicator == null) {
                    break missingId;
                }
                id = R.id.text_container;
                ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
                if (textContainer == null) {
                    break missingId;
                }
                id = R.id.tutorialContainer;
                ConstraintLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
                if (tutorialContainer == null) {
                    break missingId;
                }
                id = R.id.tv_tutorial;
                AppCompatTextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
                if (tvTutorial == null) {
                    break missingId;
                }
                // The cast throws ClassCastException if the root is not a ConstraintLayout, which
                // the catch below handles.
                return new FragmentTutorialPlpBinding((ConstraintLayout) rootView, arrow, closeBtn, indicator,
                        indicator2, llIndicator, textContainer, tutorialContainer, tvTutorial);
            }
            // Reached only through a break; getResourceName gives the full package:id/name form
            // for the message and throws Resources.NotFoundException for an id the resources lack.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }catch (Exception e) {
            // Any failure in bind ends here, including the deliberate NullPointerException, and
            // the method returns null if the handler returns.
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        return null;
    }
}
