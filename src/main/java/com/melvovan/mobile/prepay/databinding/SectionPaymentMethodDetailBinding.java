/*
 * Connects the views of the section_payment_method_detail layout to final, typed fields so callers
 * can fill in the payment lines without their own id lookups. inflate builds the layout's views,
 * may add them to a parent, and passes the root to bind. bind looks up each required child by id
 * and only builds the holder through the private constructor once every lookup has succeeded. Any
 * exception on the way, including a missing view, goes to HandleExceptionUtils.handleException
 * with the method name and "Checkout", and the method returns null. A caller therefore gets either
 * a binding with every field set or null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Holds one inflated payment-method section, exposing the label and amount views of the main, gift
 * card, rewards and store lines.
 */
public final class SectionPaymentMethodDetailBinding implements ViewBinding {
    /**
     * Top-level view of the layout that bind received. getRoot returns it, and it is the same
     * object as thankYouOrderSummaryPaymentMethod.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView paymentLabel;

    @NonNull
    public final AppCompatTextView paymentMethodAmount;

    @NonNull
    public final AppCompatTextView paymentMethodGiftcardAmount;

    @NonNull
    public final AppCompatTextView paymentMethodGiftcardLabel;

    @NonNull
    public final ConstraintLayout paymentMethodGiftcardLine;

    @NonNull
    public final AppCompatTextView paymentMethodLabel;

    @NonNull
    public final ConstraintLayout paymentMethodLine;

    @NonNull
    public final AppCompatTextView paymentMethodRewardsAmount;

    @NonNull
    public final AppCompatTextView paymentMethodRewardsLabel;

    @NonNull
    public final ConstraintLayout paymentMethodRewardsLine;

    @NonNull
    public final AppCompatTextView paymentMethodStoreAmount;

    @NonNull
    public final AppCompatTextView paymentMethodStoreLabel;

    @NonNull
    public final ConstraintLayout paymentMethodStoreLine;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it and rootView
     * refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout thankYouOrderSummaryPaymentMethod;

    /**
     * Private, so instances come only from bind, and only after every child lookup has succeeded.
     * It just stores the references it is given.
     */
    private SectionPaymentMethodDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView paymentLabel, @NonNull AppCompatTextView paymentMethodAmount,
            @NonNull AppCompatTextView paymentMethodGiftcardAmount,
            @NonNull AppCompatTextView paymentMethodGiftcardLabel,
            @NonNull ConstraintLayout paymentMethodGiftcardLine,
            @NonNull AppCompatTextView paymentMethodLabel,
            @NonNull ConstraintLayout paymentMethodLine,
            @NonNull AppCompatTextView paymentMethodRewardsAmount,
            @NonNull AppCompatTextView paymentMethodRewardsLabel,
            @NonNull ConstraintLayout paymentMethodRewardsLine,
            @NonNull AppCompatTextView paymentMethodStoreAmount,
            @NonNull AppCompatTextView paymentMethodStoreLabel,
            @NonNull ConstraintLayout paymentMethodStoreLine,
            @NonNull ConstraintLayout thankYouOrderSummaryPaymentMethod) {
        this.rootView = rootView;
        this.paymentLabel = paymentLabel;
        this.paymentMethodAmount = paymentMethodAmount;
        this.paymentMethodGiftcardAmount = paymentMethodGiftcardAmount;
        this.paymentMethodGiftcardLabel = paymentMethodGiftcardLabel;
        this.paymentMethodGiftcardLine = paymentMethodGiftcardLine;
        this.paymentMethodLabel = paymentMethodLabel;
        this.paymentMethodLine = paymentMethodLine;
        this.paymentMethodRewardsAmount = paymentMethodRewardsAmount;
        this.paymentMethodRewardsLabel = paymentMethodRewardsLabel;
        this.paymentMethodRewardsLine = paymentMethodRewardsLine;
        this.paymentMethodStoreAmount = paymentMethodStoreAmount;
        this.paymentMethodStoreLabel = paymentMethodStoreLabel;
        this.paymentMethodStoreLine = paymentMethodStoreLine;
        this.thankYouOrderSummaryPaymentMethod = thankYouOrderSummaryPaymentMethod;
    }

    /**
     * Returns the view bind was given, which is the view inflate produced or the one a caller
     * passed to bind directly.
     */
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

    /**
     * Inflates with no parent and no attaching, so the returned root has no parent until the
     * caller adds it somewhere.
     */
    @NonNull
    public static SectionPaymentMethodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionPaymentMethodDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is passed as false so the inflater only uses parent to build layout
            // params. The view is attached below, by hand, only when the caller asks for it.
            View root = inflater.inflate(R.layout.section_payment_method_detail, parent, false);
            // parent is nullable, but with attachToParent true and parent null, addView throws.
            // That exception lands in the catch below, and the method returns null.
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
    public static SectionPaymentMethodDetailBinding bind(@NonNull View rootView) {
        // Every failure inside, whether a missing child, a root that is not a ConstraintLayout or
        // a resource lookup error, ends in the catch and a null result.
        try {
            // Leaving the block early keeps the id of the first missing view in id.
            int id;
            missingId: {
                // The lookups run in this fixed order, so only the first absent view is reported.
                // If payment_label exists but payment_method_amount does not, the loop leaves with
                // id set to R.id.payment_method_amount and later ids are never checked.
                id = R.id.payment_label;
                TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
                if (paymentLabel == null) {
                    break missingId;
                }

                id = R.id.payment_method_amount;
                AppCompatTextView paymentMethodAmount = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodAmount == null) {
                    break missingId;
                }

                id = R.id.payment_method_giftcard_amount;
                AppCompatTextView paymentMethodGiftcardAmount = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodGiftcardAmount == null) {
                    break missingId;
                }

                id = R.id.payment_method_giftcard_label;
                AppCompatTextView paymentMethodGiftcardLabel = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodGiftcardLabel == null) {
                    break missingId;
                }

                id = R.id.payment_method_giftcard_line;
                ConstraintLayout paymentMethodGiftcardLine = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodGiftcardLine == null) {
                    break missingId;
                }

                id = R.id.payment_method_label;
                AppCompatTextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodLabel == null) {
                    break missingId;
                }

                id = R.id.payment_method_line;
                ConstraintLayout paymentMethodLine = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodLine == null) {
                    break missingId;
                }

                id = R.id.payment_method_rewards_amount;
                AppCompatTextView paymentMethodRewardsAmount = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodRewardsAmount == null) {
                    break missingId;
                }

                id = R.id.payment_method_rewards_label;
                AppCompatTextView paymentMethodRewardsLabel = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodRewardsLabel == null) {
                    break missingId;
                }

                id = R.id.payment_method_rewards_line;
                ConstraintLayout paymentMethodRewardsLine = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodRewardsLine == null) {
                    break missingId;
                }

                id = R.id.payment_method_store_amount;
                AppCompatTextView paymentMethodStoreAmount = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodStoreAmount == null) {
                    break missingId;
                }

                id = R.id.payment_method_store_label;
                AppCompatTextView paymentMethodStoreLabel = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodStoreLabel == null) {
                    break missingId;
                }

                id = R.id.payment_method_store_line;
                ConstraintLayout paymentMethodStoreLine = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodStoreLine == null) {
                    break missingId;
                }

                // The root is reused as a named field rather than searched for, because
                // findChildViewById only examines the root's children.
                ConstraintLayout thankYouOrderSummaryPaymentMethod = (ConstraintLayout) rootView;

                // Both casts throw ClassCastException if the root is not a ConstraintLayout, which
                // the catch turns into a null result.
                return new SectionPaymentMethodDetailBinding((ConstraintLayout) rootView, paymentLabel,
                        paymentMethodAmount, paymentMethodGiftcardAmount, paymentMethodGiftcardLabel,
                        paymentMethodGiftcardLine, paymentMethodLabel, paymentMethodLine,
                        paymentMethodRewardsAmount, paymentMethodRewardsLabel, paymentMethodRewardsLine,
                        paymentMethodStoreAmount, paymentMethodStoreLabel, paymentMethodStoreLine,
                        thankYouOrderSummaryPaymentMethod);
            }
            // Reached only through break, with id still holding the first id that was not found.
            // getResourceName turns that number into its full resource name, so the message names
            // the view rather than a raw integer.
            String missingId = rootView.getResources().getResourceName(id);
            // Raised on purpose so that a missing view takes the same catch path as any other
            // failure.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }catch (Exception e){
            // The method name "bind" and the "Checkout" tag are what the handler receives. The
            // caller sees only null.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
