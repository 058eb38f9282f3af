/*
 * Binds the section_split_order_estimated_delivery layout, exposing the estimated delivery label
 * and date text, an inner container, a spacer and a separator. inflate creates the views,
 * optionally attaches them, and delegates to bind. bind finds the five children by id in a fixed
 * order and constructs the binding only when each is found. Any exception in these steps goes to
 * HandleExceptionUtils.handleException with the method name and "Checkout", and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class SectionSplitOrderEstimatedDeliveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so no cast is applied to whatever view the layout uses for space.
     */
    @NonNull
    public final View space;

    /**
     * Found by id among the root's children, so it is a ConstraintLayout separate from rootView.
     */
    @NonNull
    public final ConstraintLayout splitOrderEstimatedDelivery;

    @NonNull
    public final TextView splitOrderEstimatedDeliveryDate;

    @NonNull
    public final TextView splitOrderEstimatedDeliveryLabel;

    @NonNull
    public final View viewSeparator;

    private SectionSplitOrderEstimatedDeliveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull View space, @NonNull ConstraintLayout splitOrderEstimatedDelivery,
            @NonNull TextView splitOrderEstimatedDeliveryDate,
            @NonNull TextView splitOrderEstimatedDeliveryLabel, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.space = space;
        this.splitOrderEstimatedDelivery = splitOrderEstimatedDelivery;
        this.splitOrderEstimatedDeliveryDate = splitOrderEstimatedDeliveryDate;
        this.splitOrderEstimatedDeliveryLabel = splitOrderEstimatedDeliveryLabel;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionSplitOrderEstimatedDeliveryBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionSplitOrderEstimatedDeliveryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // parent only provides layout params here. Attaching happens below when attachToParent
            // is true, and a null parent at that point throws into the catch, giving null.
            View root = inflater.inflate(R.layout.section_split_order_estimated_delivery, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionSplitOrderEstimatedDeliveryBinding bind(@NonNull View rootView) {
        try {
            // Leaving the block early keeps the id of the first missing view in id.
            int id;
            missingId: {
                // Lookups stop at the first null. If space and split_order_estimated_delivery
                // exist but the date view does not, id ends as
                // R.id.split_order_estimated_delivery_date, and the label and separator are not
                // searched.
                id = R.id.space;
                View space = ViewBindings.findChildViewById(rootView, id);
                if (space == null) {
                    break missingId;
                }

                id = R.id.split_order_estimated_delivery;
                ConstraintLayout splitOrderEstimatedDelivery = ViewBindings.findChildViewById(rootView, id);
                if (splitOrderEstimatedDelivery == null) {
                    break missingId;
                }

                id = R.id.split_order_estimated_delivery_date;
                TextView splitOrderEstimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
                if (splitOrderEstimatedDeliveryDate == null) {
                    break missingId;
                }

                id = R.id.split_order_estimated_delivery_label;
                TextView splitOrderEstimatedDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
                if (splitOrderEstimatedDeliveryLabel == null) {
                    break missingId;
                }

                // Uses the same R.id.view_separator as the shipping address binding. The search is
                // limited to this rootView's children, so the two bindings do not see each other's
                // separators.
                id = R.id.view_separator;
                View viewSeparator = ViewBindings.findChildViewById(rootView, id);
                if (viewSeparator == null) {
                    break missingId;
                }

                // The root is cast to ConstraintLayout. A different root type throws
                // ClassCastException, which the catch turns into null.
                return new SectionSplitOrderEstimatedDeliveryBinding((ConstraintLayout) rootView,
                        space, splitOrderEstimatedDelivery, splitOrderEstimatedDeliveryDate,
                        splitOrderEstimatedDeliveryLabel, viewSeparator);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }catch (Exception e){
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
