/*
 * Binds the views of the fragment_buy_now layout to typed fields so callers can reach them without
 * repeated lookups. inflate builds the layout from its resource, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required child by ID, wraps five included
 * sections in their own binding classes, and passes everything to the private constructor. A
 * missing child makes bind throw a NullPointerException naming the resource. bind does not catch
 * it, but both inflate overloads catch any exception, report it to HandleExceptionUtils under the
 * "Checkout" label and return null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Only bind calls the private constructor, so each view field comes from a lookup that bind has
 * already checked against null.
 */
public final class FragmentBuyNowBinding implements ViewBinding {
    /**
     * The layout's outermost view, which getRoot returns. bind casts it to ConstraintLayout, so a
     * layout with another root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buyNowBottomPart;

    @NonNull
    public final TextView buyNowButton;

    @NonNull
    public final AppCompatImageView buyNowClose;

    @NonNull
    public final NestedScrollView buyNowContent;

    /**
     * Sub-bindings like this one wrap an included section. bind finds the included root by ID and
     * hands it to that section's own bind, so the section's inner views are reached through this
     * field.
     */
    @NonNull
    public final BuyNowOrderTotalBinding buyNowOrderTotal;

    @NonNull
    public final BuyNowPaymentMethodBinding buyNowPaymentMethod;

    @NonNull
    public final BuyNowProductItemBinding buyNowProductItem;

    @NonNull
    public final BuyNowShippingAddressBinding buyNowShippingAddress;

    @NonNull
    public final BuyNowShippingMethodBinding buyNowShippingMethod;

    @NonNull
    public final TextView buyNowTitle;

    @NonNull
    public final View cartDetailSectionSeparator;

    @NonNull
    public final ConstraintLayout clLoadingGrey;

    @NonNull
    public final LinearLayout drawerErrorMessage;

    @NonNull
    public final TextView freeShippingText;

    @NonNull
    public final ComposeView generalTocText;

    /**
     * Holds the same ConstraintLayout instance as rootView, so this field and getRoot give one
     * object.
     */
    @NonNull
    public final ConstraintLayout shipToContainer;

    private FragmentBuyNowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buyNowBottomPart, @NonNull TextView buyNowButton,
            @NonNull AppCompatImageView buyNowClose, @NonNull NestedScrollView buyNowContent,
            @NonNull BuyNowOrderTotalBinding buyNowOrderTotal,
            @NonNull BuyNowPaymentMethodBinding buyNowPaymentMethod,
            @NonNull BuyNowProductItemBinding buyNowProductItem,
            @NonNull BuyNowShippingAddressBinding buyNowShippingAddress,
            @NonNull BuyNowShippingMethodBinding buyNowShippingMethod,
            @NonNull TextView buyNowTitle, @NonNull View cartDetailSectionSeparator,
            @NonNull ConstraintLayout clLoadingGrey, @NonNull LinearLayout drawerErrorMessage,
            @NonNull TextView freeShippingText, @NonNull ComposeView generalTocText,
            @NonNull ConstraintLayout shipToContainer) {
        this.rootView = rootView;
        this.buyNowBottomPart = buyNowBottomPart;
        this.buyNowButton = buyNowButton;
        this.buyNowClose = buyNowClose;
        this.buyNowContent = buyNowContent;
        this.buyNowOrderTotal = buyNowOrderTotal;
        this.buyNowPaymentMethod = buyNowPaymentMethod;
        this.buyNowProductItem = buyNowProductItem;
        this.buyNowShippingAddress = buyNowShippingAddress;
        this.buyNowShippingMethod = buyNowShippingMethod;
        this.buyNowTitle = buyNowTitle;
        this.cartDetailSectionSeparator = cartDetailSectionSeparator;
        this.clLoadingGrey = clLoadingGrey;
        this.drawerErrorMessage = drawerErrorMessage;
        this.freeShippingText = freeShippingText;
        this.generalTocText = generalTocText;
        this.shipToContainer = shipToContainer;
    }

    /**
     * Returns the root that was passed to bind, which is the same object as shipToContainer.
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
     * Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
     * itself. With a null parent, the inflater also has no parent to resolve the XML root's layout
     * parameters against.
     */
    @NonNull
    public static FragmentBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Always inflates with attachToRoot false and then calls addView itself, so bind receives the
     * layout's own root rather than the parent. Any exception is reported with the name "inflate"
     * and the label "Checkout", and null is returned. That covers bind's NullPointerException for
     * a missing view, and the one from addView when attachToParent is true but parent is null.
     */
    @NonNull
    public static FragmentBuyNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent lets the inflater build the root's layout parameters from the parent
            // type, even though the root is not attached yet.
            View root = inflater.inflate(R.layout.fragment_buy_now, parent, false);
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
     * Resolves every required child of rootView in a fixed order inside the labeled block. Each
     * miss breaks out with id still holding the ID being searched for. This method has no catch,
     * so a missing view, a non-ConstraintLayout root, or a failure in a nested bind reaches the
     * caller as an exception.
     */
    @NonNull
    public static FragmentBuyNowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before every lookup so that, after a break, it names the first view
            // not found. For example, if both buy_now_button and buy_now_title are absent, only
            // buy_now_button is reported, because it is checked first.
            id = R.id.buy_now_bottom_part;
            LinearLayout buyNowBottomPart = ViewBindings.findChildViewById(rootView, id);
            if (buyNowBottomPart == null) {
                break missingId;
            }

            id = R.id.buy_now_button;
            TextView buyNowButton = ViewBindings.findChildViewById(rootView, id);
            if (buyNowButton == null) {
                break missingId;
            }

            id = R.id.buy_now_close;
            AppCompatImageView buyNowClose = ViewBindings.findChildViewById(rootView, id);
            if (buyNowClose == null) {
                break missingId;
            }

            id = R.id.buy_now_content;
            NestedScrollView buyNowContent = ViewBindings.findChildViewById(rootView, id);
            if (buyNowContent == null) {
                break missingId;
            }

            id = R.id.buy_now_order_total;
            // Included sections are found as plain Views and wrapped immediately. If a nested bind
            // fails, the search stops before later IDs are checked.
            View buyNowOrderTotal = ViewBindings.findChildViewById(rootView, id);
            if (buyNowOrderTotal == null) {
                break missingId;
            }
            BuyNowOrderTotalBinding binding_buyNowOrderTotal = BuyNowOrderTotalBinding.bind(buyNowOrderTotal);

            id = R.id.buy_now_payment_method;
            View buyNowPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (buyNowPaymentMethod == null) {
                break missingId;
            }
            BuyNowPaymentMethodBinding binding_buyNowPaymentMethod = BuyNowPaymentMethodBinding.bind(buyNowPaymentMethod);

            id = R.id.buy_now_product_item;
            View buyNowProductItem = ViewBindings.findChildViewById(rootView, id);
            if (buyNowProductItem == null) {
                break missingId;
            }
            BuyNowProductItemBinding binding_buyNowProductItem = BuyNowProductItemBinding.bind(buyNowProductItem);

            id = R.id.buy_now_shipping_address;
            View buyNowShippingAddress = ViewBindings.findChildViewById(rootView, id);
            if (buyNowShippingAddress == null) {
                break missingId;
            }
            BuyNowShippingAddressBinding binding_buyNowShippingAddress = BuyNowShippingAddressBinding.bind(buyNowShippingAddress);

            id = R.id.buy_now_shipping_method;
            View buyNowShippingMethod = ViewBindings.findChildViewById(rootView, id);
            if (buyNowShippingMethod == null) {
                break missingId;
            }
            BuyNowShippingMethodBinding binding_buyNowShippingMethod = BuyNowShippingMethodBinding.bind(buyNowShippingMethod);

            id = R.id.buy_now_title;
            TextView buyNowTitle = ViewBindings.findChildViewById(rootView, id);
            if (buyNowTitle == null) {
                break missingId;
            }

            id = R.id.cart_detail_section_separator;
            View cartDetailSectionSeparator = ViewBindings.findChildViewById(rootView, id);
            if (cartDetailSectionSeparator == null) {
                break missingId;
            }

            id = R.id.cl_loading_grey;
            ConstraintLayout clLoadingGrey = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingGrey == null) {
                break missingId;
            }

            id = R.id.drawer_error_message;
            LinearLayout drawerErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (drawerErrorMessage == null) {
                break missingId;
            }

            id = R.id.free_shipping_text;
            TextView freeShippingText = ViewBindings.findChildViewById(rootView, id);
            if (freeShippingText == null) {
                break missingId;
            }

            id = R.id.general_toc_text;
            ComposeView generalTocText = ViewBindings.findChildViewById(rootView, id);
            if (generalTocText == null) {
                break missingId;
            }

            // The ship-to container is the root layout itself.
            ConstraintLayout shipToContainer = (ConstraintLayout) rootView;

            // Reached only when all fifteen lookups returned non-null views.
            return new FragmentBuyNowBinding((ConstraintLayout) rootView, buyNowBottomPart,
                    buyNowButton, buyNowClose, buyNowContent, binding_buyNowOrderTotal,
                    binding_buyNowPaymentMethod, binding_buyNowProductItem,
                    binding_buyNowShippingAddress, binding_buyNowShippingMethod, buyNowTitle,
                    cartDetailSectionSeparator, clLoadingGrey, drawerErrorMessage, freeShippingText,
                    generalTocText, shipToContainer);
        }
        // getResourceName expands the numeric ID into its full resource name for the message. It
        // can itself throw if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
