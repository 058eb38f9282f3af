/*
 * Binds the fragment_tutorial_plp_below layout into an object with typed references to its
 * ConstraintLayout root and eight child views: two image views, two buttons, a LinearLayout, two
 * inner ConstraintLayouts and a text view. inflate builds the tree from that layout and passes it
 * to bind, which looks up each id in field order and creates the object only when every lookup
 * succeeds. A missing view makes bind throw a NullPointerException carrying the id's resource
 * name. Each public method sends any exception to HandleExceptionUtils.handleException tagged
 * "Product" and returns null if that call returns.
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
 * All references are final and filled once by the private constructor, so the binding reflects the
 * view tree it was built from.
 */
public final class FragmentTutorialPlpBelowBinding implements ViewBinding {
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
     * Only bind calls this, and only after each of the eight lookups has returned non-null.
     */
    private FragmentTutorialPlpBelowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView closeBtn, @NonNull AppCompatButton indicator, @NonNull AppCompatButton indicator2, @NonNull LinearLayout llIndicator, @NonNull ConstraintLayout textContainer, @NonNull ConstraintLayout tutorialContainer, @NonNull AppCompatTextView tvTutorial) {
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
            // Returns the root captured by bind, whether it came from inflate or was passed in
            // directly.
            return rootView;
        }catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentTutorialPlpBelowBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // No parent means the root gets no layout params from a container and stays detached.
            return inflate(inflater, null, false);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentTutorialPlpBelowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false so the returned view is the layout root and not parent; parent
            // is still used to build the root's layout params.
            View root = inflater.inflate(R.layout.fragment_tutorial_plp_below, parent, false);
            // Attaching by hand needs a non-null parent; with null, the NullPointerException from
            // addView is caught and the method returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs after addView, so a failed lookup leaves the root already attached to
            // parent.
            return bind(root);
        }catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }
    @NonNull public static FragmentTutorialPlpBelowBinding bind(@NonNull View rootView) {
        try {
            // Any missing required view leaves the block and reports its id.
            int id;
            // Lookups stop at the first miss and id keeps that lookup's value. For example, if
            // arrow and close_btn are found but indicator is not, id is R.id.indicator and
            // indicator2 onward are never searched.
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
                // The cast throws ClassCastException when the root is not a ConstraintLayout; the
                // catch below handles it like any other failure.
                return new FragmentTutorialPlpBelowBinding((ConstraintLayout) rootView, arrow, closeBtn, indicator,
                        indicator2, llIndicator, textContainer, tutorialContainer, tvTutorial);
            }
            // Reached only through a break; getResourceName turns id into a package:id/name
            // string, and throws Resources.NotFoundException if the id is unknown to the
            // resources.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }catch (Exception e) {
            // The lookups, the cast, getResourceName and the thrown NullPointerException all end
            // here, and bind returns null if the handler returns.
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        return null;
    }
}
