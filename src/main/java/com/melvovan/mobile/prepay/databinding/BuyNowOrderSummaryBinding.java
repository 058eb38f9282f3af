/*
 * Binds the views of the buy_now_order_summary layout to typed fields, so checkout code can reach
 * each part of the order summary without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or call bind on a view they
 * already hold. bind looks up twenty child ids in a fixed order and builds an instance only when
 * every one of them is found. Any Exception in these methods is passed to
 * HandleExceptionUtils.handleException with the method name and the "Checkout" tag, and the method
 * returns null instead of a binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds one reference per required child view. The constructor is private, so bind is the only way
 * to make an instance, and its checks guarantee that each field refers to a found view.
 */
public final class BuyNowOrderSummaryBinding implements ViewBinding {
    /**
     * The view all the public fields were found under, either freshly inflated or handed to bind;
     * getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buyNowCheckoutText;

    @NonNull
    public final ConstraintLayout buyNowReward;

    @NonNull
    public final ConstraintLayout buyNowShipppingSection;

    @NonNull
    public final ConstraintLayout buyNowStoreCredit;

    @NonNull
    public final TextView buyNowSubtotalLabel;

    @NonNull
    public final ConstraintLayout buyNowSubtotalSection;

    @NonNull
    public final ConstraintLayout buyNowTax;

    @NonNull
    public final ConstraintLayout buyNowTotalSection;

    @NonNull
    public final TextView cartDetailRewardDes;

    /**
     * Typed as plain View, so bind accepts any view class declared with this id.
     */
    @NonNull
    public final View cartDetailSectionSeparator;

    @NonNull
    public final ImageView ivRewardHelpInfo;

    @NonNull
    public final LinearLayout llRewardsContainer;

    @NonNull
    public final LinearLayout llStoreCreditContainer;

    /**
     * The four AppCompatTextView fields need that class or a subclass in the layout; any other
     * class makes the assignment in bind throw ClassCastException, which ends in a null result.
     */
    @NonNull
    public final AppCompatTextView rewardText;

    @NonNull
    public final AppCompatTextView shippingLabel;

    @NonNull
    public final AppCompatTextView shippingText;

    @NonNull
    public final AppCompatTextView storeCreditText;

    @NonNull
    public final TextView subtotalText;

    @NonNull
    public final LinearLayout taxAndDutyContainer;

    @NonNull
    public final TextView totalText;

    /**
     * Stores the views without checking them again; bind calls this only after every lookup has
     * returned non-null.
     */
    private BuyNowOrderSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView buyNowCheckoutText,
            @NonNull ConstraintLayout buyNowReward,
            @NonNull ConstraintLayout buyNowShipppingSection,
            @NonNull ConstraintLayout buyNowStoreCredit,
            @NonNull TextView buyNowSubtotalLabel,
            @NonNull ConstraintLayout buyNowSubtotalSection,
            @NonNull ConstraintLayout buyNowTax,
            @NonNull ConstraintLayout buyNowTotalSection,
            @NonNull TextView cartDetailRewardDes,
            @NonNull View cartDetailSectionSeparator,
            @NonNull ImageView ivRewardHelpInfo,
            @NonNull LinearLayout llRewardsContainer,
            @NonNull LinearLayout llStoreCreditContainer,
            @NonNull AppCompatTextView rewardText,
            @NonNull AppCompatTextView shippingLabel,
            @NonNull AppCompatTextView shippingText,
            @NonNull AppCompatTextView storeCreditText,
            @NonNull TextView subtotalText,
            @NonNull LinearLayout taxAndDutyContainer,
            @NonNull TextView totalText
    ) {
        this.rootView = rootView;
        this.buyNowCheckoutText = buyNowCheckoutText;
        this.buyNowReward = buyNowReward;
        this.buyNowShipppingSection = buyNowShipppingSection;
        this.buyNowStoreCredit = buyNowStoreCredit;
        this.buyNowSubtotalLabel = buyNowSubtotalLabel;
        this.buyNowSubtotalSection = buyNowSubtotalSection;
        this.buyNowTax = buyNowTax;
        this.buyNowTotalSection = buyNowTotalSection;
        this.cartDetailRewardDes = cartDetailRewardDes;
        this.cartDetailSectionSeparator = cartDetailSectionSeparator;
        this.ivRewardHelpInfo = ivRewardHelpInfo;
        this.llRewardsContainer = llRewardsContainer;
        this.llStoreCreditContainer = llStoreCreditContainer;
        this.rewardText = rewardText;
        this.shippingLabel = shippingLabel;
        this.shippingText = shippingText;
        this.storeCreditText = storeCreditText;
        this.subtotalText = subtotalText;
        this.taxAndDutyContainer = taxAndDutyContainer;
        this.totalText = totalText;
    }

    /**
     * Returns the stored root, which is the view to add to a parent or window to show the summary.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }

    }

    /**
     * Passes no parent, so the inflater generates no LayoutParams for the root from a container;
     * the caller supplies them when it adds the view.
     */
    @NonNull
    public static BuyNowOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }

    }

    /**
     * The parent serves only as the source of the root's LayoutParams, because the inflater is
     * always told not to attach. Attaching is done here afterwards, so inflate returns the new
     * root rather than the parent, and bind runs against that root.
     */
    @NonNull
    public static BuyNowOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.buy_now_order_summary, parent, false);
            // With attachToParent true and a null parent, addView throws NullPointerException; the
            // catch hands it to handleException and the method returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            // If bind fails it has already reported the failure and returns null, and this method
            // passes that null on.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }

    }

    /**
     * Checks the ids in the order of the fields and reports only the first one missing. For
     * example, if reward_text and total_text are both absent, the block is left at reward_text, so
     * the message names reward_text and total_text is never tried.
     */
    @NonNull
    public static BuyNowOrderSummaryBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                id = R.id.buy_now_checkout_text;
                // findChildViewById searches the descendants of rootView and returns null when
                // none of them has the id; that null is what triggers the break.
                TextView buyNowCheckoutText = ViewBindings.findChildViewById(rootView, id);
                if (buyNowCheckoutText == null) {
                    break missingId;
                }

                id = R.id.buy_now_reward;
                ConstraintLayout buyNowReward = ViewBindings.findChildViewById(rootView, id);
                if (buyNowReward == null) {
                    break missingId;
                }

                id = R.id.buy_now_shippping_section;
                ConstraintLayout buyNowShipppingSection = ViewBindings.findChildViewById(rootView, id);
                if (buyNowShipppingSection == null) {
                    break missingId;
                }

                id = R.id.buy_now_store_credit;
                ConstraintLayout buyNowStoreCredit = ViewBindings.findChildViewById(rootView, id);
                if (buyNowStoreCredit == null) {
                    break missingId;
                }

                id = R.id.buy_now_subtotal_label;
                TextView buyNowSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
                if (buyNowSubtotalLabel == null) {
                    break missingId;
                }

                id = R.id.buy_now_subtotal_section;
                ConstraintLayout buyNowSubtotalSection = ViewBindings.findChildViewById(rootView, id);
                if (buyNowSubtotalSection == null) {
                    break missingId;
                }

                id = R.id.buy_now_tax;
                ConstraintLayout buyNowTax = ViewBindings.findChildViewById(rootView, id);
                if (buyNowTax == null) {
                    break missingId;
                }

                id = R.id.buy_now_total_section;
                ConstraintLayout buyNowTotalSection = ViewBindings.findChildViewById(rootView, id);
                if (buyNowTotalSection == null) {
                    break missingId;
                }

                id = R.id.cart_detail_reward_des;
                TextView cartDetailRewardDes = ViewBindings.findChildViewById(rootView, id);
                if (cartDetailRewardDes == null) {
                    break missingId;
                }

                id = R.id.cart_detail_section_separator;
                View cartDetailSectionSeparator = ViewBindings.findChildViewById(rootView, id);
                if (cartDetailSectionSeparator == null) {
                    break missingId;
                }

                id = R.id.ivRewardHelpInfo;
                ImageView ivRewardHelpInfo = ViewBindings.findChildViewById(rootView, id);
                if (ivRewardHelpInfo == null) {
                    break missingId;
                }

                id = R.id.llRewardsContainer;
                LinearLayout llRewardsContainer = ViewBindings.findChildViewById(rootView, id);
                if (llRewardsContainer == null) {
                    break missingId;
                }

                id = R.id.llStoreCreditContainer;
                LinearLayout llStoreCreditContainer = ViewBindings.findChildViewById(rootView, id);
                if (llStoreCreditContainer == null) {
                    break missingId;
                }

                id = R.id.reward_text;
                // The generic lookup casts to the declared type, so a view of the wrong class for
                // this id throws ClassCastException on this line rather than returning null.
                AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
                if (rewardText == null) {
                    break missingId;
                }

                id = R.id.shipping_label;
                AppCompatTextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
                if (shippingLabel == null) {
                    break missingId;
                }

                id = R.id.shipping_text;
                AppCompatTextView shippingText = ViewBindings.findChildViewById(rootView, id);
                if (shippingText == null) {
                    break missingId;
                }

                id = R.id.store_credit_text;
                AppCompatTextView storeCreditText = ViewBindings.findChildViewById(rootView, id);
                if (storeCreditText == null) {
                    break missingId;
                }

                id = R.id.subtotal_text;
                TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
                if (subtotalText == null) {
                    break missingId;
                }

                id = R.id.tax_and_duty_container;
                LinearLayout taxAndDutyContainer = ViewBindings.findChildViewById(rootView, id);
                if (taxAndDutyContainer == null) {
                    break missingId;
                }

                id = R.id.total_text;
                TextView totalText = ViewBindings.findChildViewById(rootView, id);
                if (totalText == null) {
                    break missingId;
                }

                // The root is cast to ConstraintLayout; a root of any other class throws
                // ClassCastException here, even when all twenty views were found.
                return new BuyNowOrderSummaryBinding((ConstraintLayout) rootView, buyNowCheckoutText,
                        buyNowReward, buyNowShipppingSection, buyNowStoreCredit, buyNowSubtotalLabel,
                        buyNowSubtotalSection, buyNowTax, buyNowTotalSection, cartDetailRewardDes,
                        cartDetailSectionSeparator, ivRewardHelpInfo, llRewardsContainer, llStoreCreditContainer,
                        rewardText, shippingLabel, shippingText, storeCreditText, subtotalText, taxAndDutyContainer,
                        totalText);
            }
            // Reached only through a break, so id still holds the id of the lookup that failed;
            // getResourceName turns it into the full resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            // The enclosing catch catches this exception at once, so callers never see it; they
            // get null instead.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Missing views, wrong view classes and a failed attach all end here with "bind" or
            // the caller's own name and the "Checkout" tag, so callers must check the result for
            // null.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }

    }
}
