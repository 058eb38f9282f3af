/*
 * Binds the fragment_buy_now_order_summary layout to typed fields, including one included section
 * wrapped in BuyNowOrderSummaryBinding. inflate builds the layout and hands its root to bind,
 * which finds the twelve required children by ID in a fixed order, wraps the included section, and
 * calls the private constructor. bind, both inflate overloads and getRoot each catch any
 * exception, report it to HandleExceptionUtils with the method name and the "Checkout" label, and
 * return null. A missing view therefore never reaches the caller as an exception.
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

public final class FragmentBuyNowOrderSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wraps the included section. bind finds its root by the buy_now_order_summary ID and passes
     * it to BuyNowOrderSummaryBinding.bind, so the section's inner views are reached through this
     * field.
     */
    @NonNull
    public final BuyNowOrderSummaryBinding buyNowOrderSummary;

    @NonNull
    public final ConstraintLayout discountDetailPanel;

    @NonNull
    public final TextView itemTotalLabel;

    @NonNull
    public final TextView itemTotalText;

    @NonNull
    public final ConstraintLayout priceSection;

    @NonNull
    public final AppCompatTextView productDiscountLabel;

    @NonNull
    public final AppCompatTextView productDiscountText;

    @NonNull
    public final AppCompatTextView promoDiscountLabel;

    @NonNull
    public final AppCompatTextView promoDiscountText;

    @NonNull
    public final AppCompatTextView rewardsDiscountLabel;

    @NonNull
    public final AppCompatTextView rewardsDiscountText;

    /**
     * Not looked up by ID: bind sets it to the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout shipToContainer;

    @NonNull
    public final View viewSeparator;

    private FragmentBuyNowOrderSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull BuyNowOrderSummaryBinding buyNowOrderSummary,
            @NonNull ConstraintLayout discountDetailPanel, @NonNull TextView itemTotalLabel,
            @NonNull TextView itemTotalText, @NonNull ConstraintLayout priceSection,
            @NonNull AppCompatTextView productDiscountLabel,
            @NonNull AppCompatTextView productDiscountText,
            @NonNull AppCompatTextView promoDiscountLabel,
            @NonNull AppCompatTextView promoDiscountText,
            @NonNull AppCompatTextView rewardsDiscountLabel,
            @NonNull AppCompatTextView rewardsDiscountText,
            @NonNull ConstraintLayout shipToContainer, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.buyNowOrderSummary = buyNowOrderSummary;
        this.discountDetailPanel = discountDetailPanel;
        this.itemTotalLabel = itemTotalLabel;
        this.itemTotalText = itemTotalText;
        this.priceSection = priceSection;
        this.productDiscountLabel = productDiscountLabel;
        this.productDiscountText = productDiscountText;
        this.promoDiscountLabel = promoDiscountLabel;
        this.promoDiscountText = promoDiscountText;
        this.rewardsDiscountLabel = rewardsDiscountLabel;
        this.rewardsDiscountText = rewardsDiscountText;
        this.shipToContainer = shipToContainer;
        this.viewSeparator = viewSeparator;
    }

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
     * Delegates with no parent and no attachment, so the caller attaches getRoot itself and gets
     * null if inflation or binding fails.
     */
    @NonNull
    public static FragmentBuyNowOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates detached so bind sees the layout's own root, then calls addView only when
     * attachToParent is true. In that case parent must be non-null, or the resulting exception is
     * reported under "inflate" and null is returned.
     */
    @NonNull
    public static FragmentBuyNowOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.fragment_buy_now_order_summary, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Lookups run in a fixed order and stop at the first miss. The resulting NullPointerException,
     * a ClassCastException from a non-ConstraintLayout root, or any exception from the nested bind
     * is caught here, reported under "bind" and turned into null.
     */
    @NonNull
    public static FragmentBuyNowOrderSummaryBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // id is refreshed before each lookup so the message after a break names the view
                // that failed. For example, if promo_discount_text is absent, the views before it
                // have already been found and id holds R.id.promo_discount_text.
                id = R.id.buy_now_order_summary;
                View buyNowOrderSummary = ViewBindings.findChildViewById(rootView, id);
                if (buyNowOrderSummary == null) {
                    break missingId;
                }
                // Wrapping happens before the other lookups, so an exception from the nested bind
                // ends this method before discount_detail_panel or any later ID is checked.
                BuyNowOrderSummaryBinding binding_buyNowOrderSummary = BuyNowOrderSummaryBinding.bind(buyNowOrderSummary);

                id = R.id.discount_detail_panel;
                ConstraintLayout discountDetailPanel = ViewBindings.findChildViewById(rootView, id);
                if (discountDetailPanel == null) {
                    break missingId;
                }

                id = R.id.item_total_label;
                TextView itemTotalLabel = ViewBindings.findChildViewById(rootView, id);
                if (itemTotalLabel == null) {
                    break missingId;
                }

                id = R.id.item_total_text;
                TextView itemTotalText = ViewBindings.findChildViewById(rootView, id);
                if (itemTotalText == null) {
                    break missingId;
                }

                id = R.id.price_section;
                ConstraintLayout priceSection = ViewBindings.findChildViewById(rootView, id);
                if (priceSection == null) {
                    break missingId;
                }

                id = R.id.product_discount_label;
                AppCompatTextView productDiscountLabel = ViewBindings.findChildViewById(rootView, id);
                if (productDiscountLabel == null) {
                    break missingId;
                }

                id = R.id.product_discount_text;
                AppCompatTextView productDiscountText = ViewBindings.findChildViewById(rootView, id);
                if (productDiscountText == null) {
                    break missingId;
                }

                id = R.id.promo_discount_label;
                AppCompatTextView promoDiscountLabel = ViewBindings.findChildViewById(rootView, id);
                if (promoDiscountLabel == null) {
                    break missingId;
                }

                id = R.id.promo_discount_text;
                AppCompatTextView promoDiscountText = ViewBindings.findChildViewById(rootView, id);
                if (promoDiscountText == null) {
                    break missingId;
                }

                id = R.id.rewards_discount_label;
                AppCompatTextView rewardsDiscountLabel = ViewBindings.findChildViewById(rootView, id);
                if (rewardsDiscountLabel == null) {
                    break missingId;
                }

                id = R.id.rewards_discount_text;
                AppCompatTextView rewardsDiscountText = ViewBindings.findChildViewById(rootView, id);
                if (rewardsDiscountText == null) {
                    break missingId;
                }

                // This assignment does no lookup and never breaks out. id still holds
                // R.id.rewards_discount_text here but is reassigned before the next check, so the
                // missing-view message stays correct.
                ConstraintLayout shipToContainer = (ConstraintLayout) rootView;

                id = R.id.view_separator;
                View viewSeparator = ViewBindings.findChildViewById(rootView, id);
                if (viewSeparator == null) {
                    break missingId;
                }

                // Reached only after all twelve lookups succeed.
                return new FragmentBuyNowOrderSummaryBinding((ConstraintLayout) rootView,
                        binding_buyNowOrderSummary, discountDetailPanel, itemTotalLabel, itemTotalText,
                        priceSection, productDiscountLabel, productDiscountText, promoDiscountLabel,
                        promoDiscountText, rewardsDiscountLabel, rewardsDiscountText, shipToContainer,
                        viewSeparator);
            }
            // getResourceName expands the numeric ID into its full resource name for the message.
            // It throws if the ID is not a known resource, and that exception is also caught by
            // the surrounding catch.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
