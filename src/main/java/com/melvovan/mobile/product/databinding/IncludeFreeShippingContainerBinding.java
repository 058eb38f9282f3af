/*
 * Holds typed references to the views of the include_free_shipping_container layout: an icon, a
 * LinearProgressIndicator and five TextViews inside a ConstraintLayout root. Both inflate
 * overloads end in bind. bind casts the root, then looks up seven children by id in a fixed order,
 * and the first one missing stops the process. Any Exception in a public method goes to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, after which the
 * method returns null.
 */
package com.melvovan.mobile.product.databinding;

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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeFreeShippingContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFreeShippingProgressContainer;

    @NonNull
    public final ImageView ivFreeShippingBarIcon;

    @NonNull
    public final LinearProgressIndicator pbFreeShippingProgress;

    @NonNull
    public final TextView tvFreeShippingMessage;

    @NonNull
    public final TextView tvIncludeAllDiscountsMessage;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final TextView tvSubtotal;

    @NonNull
    public final TextView tvSubtotalPrice;

    /**
     * Private, and its arguments follow the order of the fields; instances come only from bind
     * after all seven lookups have succeeded.
     */
    private IncludeFreeShippingContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFreeShippingProgressContainer, @NonNull ImageView ivFreeShippingBarIcon, @NonNull LinearProgressIndicator pbFreeShippingProgress, @NonNull TextView tvFreeShippingMessage, @NonNull TextView tvIncludeAllDiscountsMessage, @NonNull TextView tvItemCount, @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalPrice) {
        this.rootView = rootView;
        this.clFreeShippingProgressContainer = clFreeShippingProgressContainer;
        this.ivFreeShippingBarIcon = ivFreeShippingBarIcon;
        this.pbFreeShippingProgress = pbFreeShippingProgress;
        this.tvFreeShippingMessage = tvFreeShippingMessage;
        this.tvIncludeAllDiscountsMessage = tvIncludeAllDiscountsMessage;
        this.tvItemCount = tvItemCount;
        this.tvSubtotal = tvSubtotal;
        this.tvSubtotalPrice = tvSubtotalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        try {

            return rootView;

        } catch (Exception e) {

            HandleExceptionUtils.handleException("getRoot", e, "Product");

        }
        return null;

    }

    @NonNull
    public static IncludeFreeShippingContainerBinding inflate(@NonNull LayoutInflater inflater) {

        try {

            // Inflates without a container, leaving attachment and layout params to the caller.
            return inflate(inflater, null, false);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        }
        return null;

    }

    @NonNull
    public static IncludeFreeShippingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        try {

            // attachToRoot is false so the call returns the layout root for bind, not parent; when
            // attaching is requested, addView below does it.
            View root = inflater.inflate(R.layout.include_free_shipping_container, parent, false);
            // If attachToParent is true and parent is null, addView throws and the catch makes the
            // call return null.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        }
        return null;

    }

    @NonNull
    public static IncludeFreeShippingContainerBinding bind(@NonNull View rootView) {

        try {

            // Reports the id of the first required view that is missing.
            int id;
            missingId:
            {
                // The cast runs before any lookup, so a root that is not a ConstraintLayout fails
                // with ClassCastException before any child is checked.
                ConstraintLayout clFreeShippingProgressContainer = (ConstraintLayout) rootView;

                // Each step first assigns id and then searches, so after a break id names the
                // exact view that was not found.
                id = R.id.iv_free_shipping_bar_icon;
                ImageView ivFreeShippingBarIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivFreeShippingBarIcon == null) {
                    break missingId;
                }

                // The progress indicator is a Material LinearProgressIndicator, so a view with
                // this id of another class fails the assignment cast.
                id = R.id.pb_free_shipping_progress;
                LinearProgressIndicator pbFreeShippingProgress = ViewBindings.findChildViewById(rootView, id);
                if (pbFreeShippingProgress == null) {
                    break missingId;
                }

                id = R.id.tv_free_shipping_message;
                TextView tvFreeShippingMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvFreeShippingMessage == null) {
                    break missingId;
                }

                id = R.id.tv_include_all_discounts_message;
                TextView tvIncludeAllDiscountsMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvIncludeAllDiscountsMessage == null) {
                    break missingId;
                }

                // Lookups run in order and stop at the first miss. If tv_item_count and
                // tv_subtotal were both absent, the break happens here with id equal to
                // R.id.tv_item_count, and tv_subtotal is never searched.
                id = R.id.tv_item_count;
                TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
                if (tvItemCount == null) {
                    break missingId;
                }

                id = R.id.tv_subtotal;
                TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
                if (tvSubtotal == null) {
                    break missingId;
                }

                id = R.id.tv_subtotal_price;
                TextView tvSubtotalPrice = ViewBindings.findChildViewById(rootView, id);
                if (tvSubtotalPrice == null) {
                    break missingId;
                }

                // Reached only when all seven lookups returned non-null views.
                return new IncludeFreeShippingContainerBinding((ConstraintLayout) rootView, clFreeShippingProgressContainer, ivFreeShippingBarIcon, pbFreeShippingProgress, tvFreeShippingMessage, tvIncludeAllDiscountsMessage, tvItemCount, tvSubtotal, tvSubtotalPrice);
            }
            // Turns the numeric id held at the break into its full resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            // Caught by the catch below, so callers get null and the missing-view message goes
            // only to handleException.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));


        } catch (Exception e) {

            HandleExceptionUtils.handleException("bind", e, "Product");

        }
        return null;

    }
}
