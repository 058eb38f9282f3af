/*
 * Binds the views of the item_ordered_product_list_rma_expanded layout, whose root is a
 * LinearLayout with twenty-one child views, to typed final fields. Callers then reach those views
 * directly instead of looking each one up. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or hands bind a root that was already inflated.
 * bind looks up every child by id in a fixed order and builds the holder only when all of them are
 * found. Every public method wraps its work in a try block, reports any exception to
 * HandleExceptionUtils.handleException under the tag "MyAccount" and returns null instead of
 * throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds the root
 * and one final reference per child, so a holder always points at the views of a single inflated
 * layout; calling bind twice on the same root gives two holders over the same views.
 */
public final class ItemOrderedProductListRmaExpandedBinding implements ViewBinding {

    /**
     * Kept private and typed as LinearLayout because bind casts the root it receives to that
     * class; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and each public field below is assigned once in the constructor from the matching
     * lookup in bind, so a non-null holder has a view in every one of them.
     */
    @NonNull
    public final CustomTextView orderDetailProductCancelReasonField;

    @NonNull
    public final FrameLayout orderDetailProductCancelReasonFlField;

    @NonNull
    public final LinearLayout orderedItemsButtonBox;

    @NonNull
    public final LinearLayout orderedItemsButtonsField;

    @NonNull
    public final CustomTextView orderedItemsBuyAgainField;

    @NonNull
    public final CustomTextView orderedItemsDiscountedPrice;

    @NonNull
    public final CustomTextView orderedItemsListPrice;

    @NonNull
    public final CustomTextView orderedItemsProductDeliveryField;

    @NonNull
    public final AppCompatImageView orderedItemsProductImage;

    @NonNull
    public final ConstraintLayout orderedItemsProductInfoBox;

    @NonNull
    public final LinearLayout orderedItemsProductPriceField;

    @NonNull
    public final CustomTextView orderedItemsProductQtyField;

    @NonNull
    public final CustomTextView orderedItemsProductTitleField;

    @NonNull
    public final CustomTextView orderedItemsProductTotalPriceField;

    /**
     * One of the two plain TextView fields among mostly CustomTextView ones. Whatever class the
     * layout declares under this id must be assignable to the field's type, or bind fails as
     * described at its first lookup.
     */
    @NonNull
    public final TextView orderedItemsSubscribeSaveBadge;

    @NonNull
    public final LinearLayout orderedItemsSubscribeSaveBtn;

    @NonNull
    public final FrameLayout orderedItemsSubscribeSaveContainer;

    @NonNull
    public final CustomTextView orderedItemsSubscribeSaveText;

    @NonNull
    public final TextView orderedItemsUnavailableLabel;

    @NonNull
    public final LinearLayout orderedItemsUnavailableLabelContainer;

    @NonNull
    public final CustomTextView orderedItemsWriteReviewField;

    /**
     * Takes the root and the children in the same order that bind finds them. It does no checks of
     * its own, so it relies on bind to never pass a null view.
     */
    private ItemOrderedProductListRmaExpandedBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView orderDetailProductCancelReasonField,
            @NonNull FrameLayout orderDetailProductCancelReasonFlField,
            @NonNull LinearLayout orderedItemsButtonBox,
            @NonNull LinearLayout orderedItemsButtonsField,
            @NonNull CustomTextView orderedItemsBuyAgainField,
            @NonNull CustomTextView orderedItemsDiscountedPrice,
            @NonNull CustomTextView orderedItemsListPrice,
            @NonNull CustomTextView orderedItemsProductDeliveryField,
            @NonNull AppCompatImageView orderedItemsProductImage,
            @NonNull ConstraintLayout orderedItemsProductInfoBox,
            @NonNull LinearLayout orderedItemsProductPriceField,
            @NonNull CustomTextView orderedItemsProductQtyField,
            @NonNull CustomTextView orderedItemsProductTitleField,
            @NonNull CustomTextView orderedItemsProductTotalPriceField,
            @NonNull TextView orderedItemsSubscribeSaveBadge,
            @NonNull LinearLayout orderedItemsSubscribeSaveBtn,
            @NonNull FrameLayout orderedItemsSubscribeSaveContainer,
            @NonNull CustomTextView orderedItemsSubscribeSaveText,
            @NonNull TextView orderedItemsUnavailableLabel,
            @NonNull LinearLayout orderedItemsUnavailableLabelContainer,
            @NonNull CustomTextView orderedItemsWriteReviewField) {
        this.rootView = rootView;
        this.orderDetailProductCancelReasonField = orderDetailProductCancelReasonField;
        this.orderDetailProductCancelReasonFlField = orderDetailProductCancelReasonFlField;
        this.orderedItemsButtonBox = orderedItemsButtonBox;
        this.orderedItemsButtonsField = orderedItemsButtonsField;
        this.orderedItemsBuyAgainField = orderedItemsBuyAgainField;
        this.orderedItemsDiscountedPrice = orderedItemsDiscountedPrice;
        this.orderedItemsListPrice = orderedItemsListPrice;
        this.orderedItemsProductDeliveryField = orderedItemsProductDeliveryField;
        this.orderedItemsProductImage = orderedItemsProductImage;
        this.orderedItemsProductInfoBox = orderedItemsProductInfoBox;
        this.orderedItemsProductPriceField = orderedItemsProductPriceField;
        this.orderedItemsProductQtyField = orderedItemsProductQtyField;
        this.orderedItemsProductTitleField = orderedItemsProductTitleField;
        this.orderedItemsProductTotalPriceField = orderedItemsProductTotalPriceField;
        this.orderedItemsSubscribeSaveBadge = orderedItemsSubscribeSaveBadge;
        this.orderedItemsSubscribeSaveBtn = orderedItemsSubscribeSaveBtn;
        this.orderedItemsSubscribeSaveContainer = orderedItemsSubscribeSaveContainer;
        this.orderedItemsSubscribeSaveText = orderedItemsSubscribeSaveText;
        this.orderedItemsUnavailableLabel = orderedItemsUnavailableLabel;
        this.orderedItemsUnavailableLabelContainer = orderedItemsUnavailableLabelContainer;
        this.orderedItemsWriteReviewField = orderedItemsWriteReviewField;
    }

    /**
     * Returns the stored root. If an exception were caught here, it would be reported under
     * "getRoot" and the result would be null.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
            return null;
        }
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, so the root keeps
     * only what the layout file itself sets. Any failure inside the three-argument inflate has
     * already been turned into null there.
     */
    @NonNull
    public static ItemOrderedProductListRmaExpandedBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemOrderedProductListRmaExpandedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passes false so the inflater only uses parent, when one is given, to build matching
            // layout params. Attaching is left to the explicit addView below, so bind always
            // receives the layout's own LinearLayout root and not the parent.
            View root = inflater.inflate(R.layout.item_ordered_product_list_rma_expanded, parent, false);
            // If attachToParent is true but parent is null, addView throws a NullPointerException
            // inside the try. The method then reports it under "inflate" and returns null, and the
            // freshly inflated views are dropped.
            if (attachToParent) {
                parent.addView(root);
            }
            // Returns whatever bind returns, including null when a child view is missing or of the
            // wrong class.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    /**
     * Works on a root inflated from item_ordered_product_list_rma_expanded by any means, for
     * example by an adapter or by the inflate methods above; it inflates nothing itself.
     */
    @NonNull
    public static ItemOrderedProductListRmaExpandedBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block at the first missing view; id then names that view.
            int id;
            missingId: {
                // Each step stores the id before its lookup, and the lookups follow field order,
                // so when several children are missing only the first in this order is named. For
                // example, if both ordered_items_buy_again_field and
                // ordered_items_write_review_field are absent, the block breaks at the buy-again
                // step and the message names only that id.
                id = R.id.order_detail_product_cancel_reason_field;
                // findChildViewById is generic, so its result is cast to the declared type on
                // assignment. A view of an unrelated class under this id throws ClassCastException
                // right here, which skips the missing-view path and goes straight to the catch.
                CustomTextView orderDetailProductCancelReasonField = ViewBindings.findChildViewById(rootView, id);
                if (orderDetailProductCancelReasonField == null) {
                    break missingId;
                }

                id = R.id.order_detail_product_cancel_reason_fl_field;
                FrameLayout orderDetailProductCancelReasonFlField = ViewBindings.findChildViewById(rootView, id);
                if (orderDetailProductCancelReasonFlField == null) {
                    break missingId;
                }

                id = R.id.ordered_items_button_box;
                LinearLayout orderedItemsButtonBox = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsButtonBox == null) {
                    break missingId;
                }

                id = R.id.ordered_items_buttons_field;
                LinearLayout orderedItemsButtonsField = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsButtonsField == null) {
                    break missingId;
                }

                id = R.id.ordered_items_buy_again_field;
                CustomTextView orderedItemsBuyAgainField = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsBuyAgainField == null) {
                    break missingId;
                }

                id = R.id.ordered_items_discounted_price;
                CustomTextView orderedItemsDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsDiscountedPrice == null) {
                    break missingId;
                }

                id = R.id.ordered_items_list_price;
                CustomTextView orderedItemsListPrice = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsListPrice == null) {
                    break missingId;
                }

                id = R.id.ordered_items_product_delivery_field;
                CustomTextView orderedItemsProductDeliveryField = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsProductDeliveryField == null) {
                    break missingId;
                }

                id = R.id.ordered_items_product_image;
                AppCompatImageView orderedItemsProductImage = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsProductImage == null) {
                    break missingId;
                }

                id = R.id.ordered_items_product_info_box;
                ConstraintLayout orderedItemsProductInfoBox = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsProductInfoBox == null) {
                    break missingId;
                }

                id = R.id.ordered_items_product_price_field;
                LinearLayout orderedItemsProductPriceField = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsProductPriceField == null) {
                    break missingId;
                }

                id = R.id.ordered_items_product_qty_field;
                CustomTextView orderedItemsProductQtyField = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsProductQtyField == null) {
                    break missingId;
                }

                id = R.id.ordered_items_product_title_field;
                CustomTextView orderedItemsProductTitleField = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsProductTitleField == null) {
                    break missingId;
                }

                id = R.id.ordered_items_product_total_price_field;
                CustomTextView orderedItemsProductTotalPriceField = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsProductTotalPriceField == null) {
                    break missingId;
                }

                id = R.id.ordered_items_subscribe_save_badge;
                TextView orderedItemsSubscribeSaveBadge = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsSubscribeSaveBadge == null) {
                    break missingId;
                }

                id = R.id.ordered_items_subscribe_save_btn;
                LinearLayout orderedItemsSubscribeSaveBtn = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsSubscribeSaveBtn == null) {
                    break missingId;
                }

                id = R.id.ordered_items_subscribe_save_container;
                FrameLayout orderedItemsSubscribeSaveContainer = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsSubscribeSaveContainer == null) {
                    break missingId;
                }

                id = R.id.ordered_items_subscribe_save_text;
                CustomTextView orderedItemsSubscribeSaveText = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsSubscribeSaveText == null) {
                    break missingId;
                }

                id = R.id.ordered_items_unavailable_label;
                TextView orderedItemsUnavailableLabel = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsUnavailableLabel == null) {
                    break missingId;
                }

                id = R.id.ordered_items_unavailable_label_container;
                LinearLayout orderedItemsUnavailableLabelContainer = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsUnavailableLabelContainer == null) {
                    break missingId;
                }

                id = R.id.ordered_items_write_review_field;
                CustomTextView orderedItemsWriteReviewField = ViewBindings.findChildViewById(rootView, id);
                if (orderedItemsWriteReviewField == null) {
                    break missingId;
                }

                // Reached only when all twenty-one lookups found a view. The cast throws
                // ClassCastException if the root is not a LinearLayout, and the catch then turns
                // that into a null result.
                return new ItemOrderedProductListRmaExpandedBinding((LinearLayout) rootView, orderDetailProductCancelReasonField, orderDetailProductCancelReasonFlField, orderedItemsButtonBox, orderedItemsButtonsField, orderedItemsBuyAgainField, orderedItemsDiscountedPrice, orderedItemsListPrice, orderedItemsProductDeliveryField, orderedItemsProductImage, orderedItemsProductInfoBox, orderedItemsProductPriceField, orderedItemsProductQtyField, orderedItemsProductTitleField, orderedItemsProductTotalPriceField, orderedItemsSubscribeSaveBadge, orderedItemsSubscribeSaveBtn, orderedItemsSubscribeSaveContainer, orderedItemsSubscribeSaveText, orderedItemsUnavailableLabel, orderedItemsUnavailableLabelContainer, orderedItemsWriteReviewField);
        }
        // Reached only through a break. getResourceName gives the full name in package:type/entry
        // form, for example one ending in id/ordered_items_buy_again_field, so the message
        // identifies the absent view by name rather than by its integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is thrown inside the try, so it never reaches the caller: the
        // catch below reports it, message included, and bind returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches lookup failures, casting failures and the missing-view throw alike and
            // reports each of them under "bind". Callers therefore receive null rather than an
            // exception and must check for it before using any field.
            HandleExceptionUtils.handleException("bind", e, "MyAccount");
            return null;
        }
    }
}
