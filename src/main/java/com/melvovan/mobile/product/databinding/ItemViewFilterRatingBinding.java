/*
 * Binds the item_view_filter_rating layout: a ConstraintLayout root with a count text, a label
 * text, a radio button and five star images. inflate creates the tree and delegates to bind. bind
 * resolves all eight children in a fixed order and only then builds the instance, so a returned
 * binding has every field set. getRoot and the inflate overloads report exceptions to
 * HandleExceptionUtils under the "Product" tag and return null. bind reports and then rethrows, so
 * through inflate the same failure is reported once as bind and once as inflate.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewFilterRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cntView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatRadioButton radioButtonView;

    /**
     * The five star images are separate fields, one for each id from ratingStar1 to ratingStar5,
     * and bind requires every one of them.
     */
    @NonNull
    public final AppCompatImageView ratingStar1;

    @NonNull
    public final AppCompatImageView ratingStar2;

    @NonNull
    public final AppCompatImageView ratingStar3;

    @NonNull
    public final AppCompatImageView ratingStar4;

    @NonNull
    public final AppCompatImageView ratingStar5;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * checked.
     */
    private ItemViewFilterRatingBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView cntView, @NonNull AppCompatTextView labelView,
        @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatImageView ratingStar1,
        @NonNull AppCompatImageView ratingStar2, @NonNull AppCompatImageView ratingStar3,
        @NonNull AppCompatImageView ratingStar4, @NonNull AppCompatImageView ratingStar5) {
        this.rootView = rootView;
        this.cntView = cntView;
        this.labelView = labelView;
        this.radioButtonView = radioButtonView;
        this.ratingStar1 = ratingStar1;
        this.ratingStar2 = ratingStar2;
        this.ratingStar3 = ratingStar3;
        this.ratingStar4 = ratingStar4;
        this.ratingStar5 = ratingStar5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewFilterRatingBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // With no parent there are no container layout params and no attachment, so the caller
            // adds the root itself.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewFilterRatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Any given parent is used here only for layout params. The addView below attaches the
            // root when asked, and a true flag with a null parent fails there and yields null.
            View root = inflater.inflate(R.layout.item_view_filter_rating, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewFilterRatingBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // Each lookup first stores its id, so a break leaves id on the first child that
                // was not found. For example, if cntView and labelView are present but
                // radioButtonView is missing, the checks stop at the third step. The message then
                // names radioButtonView's resource, and the star lookups never run.
                id = R.id.cntView;
                AppCompatTextView cntView = ViewBindings.findChildViewById(rootView, id);
                if (cntView == null) {
                    break missingId;
                }

                id = R.id.labelView;
                AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
                if (labelView == null) {
                    break missingId;
                }

                id = R.id.radioButtonView;
                AppCompatRadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
                if (radioButtonView == null) {
                    break missingId;
                }

                id = R.id.ratingStar1;
                AppCompatImageView ratingStar1 = ViewBindings.findChildViewById(rootView, id);
                if (ratingStar1 == null) {
                    break missingId;
                }

                id = R.id.ratingStar2;
                AppCompatImageView ratingStar2 = ViewBindings.findChildViewById(rootView, id);
                if (ratingStar2 == null) {
                    break missingId;
                }

                id = R.id.ratingStar3;
                AppCompatImageView ratingStar3 = ViewBindings.findChildViewById(rootView, id);
                if (ratingStar3 == null) {
                    break missingId;
                }

                id = R.id.ratingStar4;
                AppCompatImageView ratingStar4 = ViewBindings.findChildViewById(rootView, id);
                if (ratingStar4 == null) {
                    break missingId;
                }

                id = R.id.ratingStar5;
                // ratingStar5 is the last check, and control reaches the constructor only when all
                // eight lookups succeed.
                AppCompatImageView ratingStar5 = ViewBindings.findChildViewById(rootView, id);
                if (ratingStar5 == null) {
                    break missingId;
                }

                // The cast fails for any other root type, and that failure, like a missing view,
                // is reported and then rethrown to the caller.
                return new ItemViewFilterRatingBinding((ConstraintLayout) rootView, cntView, labelView, radioButtonView,
                        ratingStar1, ratingStar2, ratingStar3, ratingStar4, ratingStar5);
            }
            // getResourceName turns the stored int id into its resource name for the message. This
            // line runs only after a break.
            String missingId = rootView.getResources().getResourceName(id);
            // Caught by the handler below, reported, and then rethrown to the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            // Because of the rethrow, bind never returns null to a direct caller, and a missing
            // view surfaces as a NullPointerException.
            throw e;
        }
    }
}
