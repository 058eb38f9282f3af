/*
 * Binds the views of the buy_now_payment_method_item layout to typed fields: texts, icons, an edit
 * button, and an error container with its own message, button and icon. bind looks up ten child
 * ids in a fixed order, uses the root itself as the item container, and builds an instance only
 * when every lookup succeeds. The one-argument inflate goes through the three-argument inflate to
 * bind. Each Exception in these methods is passed to HandleExceptionUtils.handleException with the
 * "Checkout" tag, and the method returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * creditCardItemContainer and the private root both refer to the same object, so getRoot and that
 * field return one view.
 */
public final class BuyNowPaymentMethodItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout creditCardErrorContainer;

    @NonNull
    public final TextView creditCardErroritemButton;

    @NonNull
    public final TextView creditCardErroritemErrormessage;

    @NonNull
    public final TextView creditCardItemCardNumberExpiration;

    /**
     * Not looked up by id: bind assigns the cast root here, so visibility or layout changes made
     * through this field apply to the whole item.
     */
    @NonNull
    public final ConstraintLayout creditCardItemContainer;

    /**
     * Must be an ImageButton or a subclass in the layout; otherwise the assignment in bind throws
     * ClassCastException and bind returns null.
     */
    @NonNull
    public final ImageButton creditCardItemEdit;

    @NonNull
    public final ConstraintLayout creditCardItemInfo;

    @NonNull
    public final TextView creditCardItemName;

    @NonNull
    public final ImageView creditCardItemPaymentMethodIcon;

    @NonNull
    public final TextView defaultLabel;

    @NonNull
    public final ImageView orderreviewPickUpLocationErrorItemIcon;

    /**
     * Takes the root and the item container as separate parameters, although bind passes the same
     * object for both.
     */
    private BuyNowPaymentMethodItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout creditCardErrorContainer,
            @NonNull TextView creditCardErroritemButton,
            @NonNull TextView creditCardErroritemErrormessage,
            @NonNull TextView creditCardItemCardNumberExpiration,
            @NonNull ConstraintLayout creditCardItemContainer,
            @NonNull ImageButton creditCardItemEdit,
            @NonNull ConstraintLayout creditCardItemInfo,
            @NonNull TextView creditCardItemName,
            @NonNull ImageView creditCardItemPaymentMethodIcon,
            @NonNull TextView defaultLabel,
            @NonNull ImageView orderreviewPickUpLocationErrorItemIcon
    ) {
        this.rootView = rootView;
        this.creditCardErrorContainer = creditCardErrorContainer;
        this.creditCardErroritemButton = creditCardErroritemButton;
        this.creditCardErroritemErrormessage = creditCardErroritemErrormessage;
        this.creditCardItemCardNumberExpiration = creditCardItemCardNumberExpiration;
        this.creditCardItemContainer = creditCardItemContainer;
        this.creditCardItemEdit = creditCardItemEdit;
        this.creditCardItemInfo = creditCardItemInfo;
        this.creditCardItemName = creditCardItemName;
        this.creditCardItemPaymentMethodIcon = creditCardItemPaymentMethodIcon;
        this.defaultLabel = defaultLabel;
        this.orderreviewPickUpLocationErrorItemIcon = orderreviewPickUpLocationErrorItemIcon;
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
     * Gives the inflater no parent, so the root gets no LayoutParams from a container; the caller
     * sets them when it adds the view.
     */
    @NonNull
    public static BuyNowPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }

    }

    @NonNull
    public static BuyNowPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is told not to attach, so it returns the new root, which bind needs;
            // attaching happens below only when it is requested.
            View root = inflater.inflate(R.layout.buy_now_payment_method_item, parent, false);
            // A true flag with a null parent throws NullPointerException in addView; the catch
            // reports it and the method returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            // Returns whatever bind returns, including null when a view is missing or has the
            // wrong class.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }

    }

    @NonNull
    public static BuyNowPaymentMethodItemBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                // The error container and its message, button and icon are required like every
                // other view; bind makes none of them optional.
                id = R.id.credit_card_error_container;
                ConstraintLayout creditCardErrorContainer = ViewBindings.findChildViewById(rootView, id);
                if (creditCardErrorContainer == null) {
                    break missingId;
                }

                id = R.id.credit_card_erroritem_button;
                TextView creditCardErroritemButton = ViewBindings.findChildViewById(rootView, id);
                if (creditCardErroritemButton == null) {
                    break missingId;
                }

                id = R.id.credit_card_erroritem_errormessage;
                TextView creditCardErroritemErrormessage = ViewBindings.findChildViewById(rootView, id);
                if (creditCardErroritemErrormessage == null) {
                    break missingId;
                }

                id = R.id.credit_card_item_card_number_expiration;
                TextView creditCardItemCardNumberExpiration = ViewBindings.findChildViewById(rootView, id);
                if (creditCardItemCardNumberExpiration == null) {
                    break missingId;
                }

                // The item container comes from casting the root, not from an id lookup. A root
                // that is not a ConstraintLayout throws ClassCastException here, before the edit
                // button is tried, and the failure is reported as that exception rather than as a
                // missing id.
                ConstraintLayout creditCardItemContainer = (ConstraintLayout) rootView;

                id = R.id.credit_card_item_edit;
                ImageButton creditCardItemEdit = ViewBindings.findChildViewById(rootView, id);
                if (creditCardItemEdit == null) {
                    break missingId;
                }

                id = R.id.credit_card_item_info;
                ConstraintLayout creditCardItemInfo = ViewBindings.findChildViewById(rootView, id);
                if (creditCardItemInfo == null) {
                    break missingId;
                }

                id = R.id.credit_card_item_name;
                TextView creditCardItemName = ViewBindings.findChildViewById(rootView, id);
                if (creditCardItemName == null) {
                    break missingId;
                }

                id = R.id.credit_card_item_payment_method_icon;
                ImageView creditCardItemPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
                if (creditCardItemPaymentMethodIcon == null) {
                    break missingId;
                }

                id = R.id.default_label;
                TextView defaultLabel = ViewBindings.findChildViewById(rootView, id);
                if (defaultLabel == null) {
                    break missingId;
                }

                id = R.id.orderreview_pick_up_location_error_item_icon;
                ImageView orderreviewPickUpLocationErrorItemIcon = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewPickUpLocationErrorItemIcon == null) {
                    break missingId;
                }

                // Repeats the root cast for the rootView argument; the same cast has already
                // succeeded for the item container.
                return new BuyNowPaymentMethodItemBinding((ConstraintLayout) rootView,
                        creditCardErrorContainer, creditCardErroritemButton, creditCardErroritemErrormessage,
                        creditCardItemCardNumberExpiration, creditCardItemContainer, creditCardItemEdit,
                        creditCardItemInfo, creditCardItemName, creditCardItemPaymentMethodIcon, defaultLabel,
                        orderreviewPickUpLocationErrorItemIcon);
            }
            // id holds the lookup that broke out, for example default_label when the eight lookups
            // before it succeeded and it did not.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // The NullPointerException thrown just above lands here as well, so a missing view
            // ends with handleException being called and a null return.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }

    }
}
