/*
 * Binds the express shipment item layout to typed references for its nine child views and its root
 * panel, so callers avoid repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by id, casts the root itself as the shipment
 * panel, and only then calls the private constructor. Any exception along the way, such as a
 * missing child or a root of the wrong type, goes to HandleExceptionUtils.handleException under
 * the "Checkout" tag and the method returns null, so callers must null-check the result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemExpressShipmentItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is the same object as orderreviewPanelShipment, because bind
     * passes the cast root for both.
     */
    private final RelativeLayout rootView;

    public final TextView deliveryDateText;

    public final RecyclerView itemList;

    public final ConstraintLayout itemsContianer;

    public final RelativeLayout orderreviewPanelShipment;

    public final TextView serviceNameText;

    public final TextView shipmentTitleText;

    public final ConstraintLayout shippingMethodContainer;

    public final ImageView shippingServiceLogo;

    public final TextView shippingServiceNameText;

    public final FlexboxLayout titleContainer;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing.
     */
    private ItemExpressShipmentItemBinding(
            RelativeLayout rootView, TextView deliveryDateText,
            RecyclerView itemList,
            ConstraintLayout itemsContianer,
            RelativeLayout orderreviewPanelShipment,
            TextView serviceNameText,
            TextView shipmentTitleText,
            ConstraintLayout shippingMethodContainer,
            ImageView shippingServiceLogo,
            TextView shippingServiceNameText,
            FlexboxLayout titleContainer) {
        this.rootView = rootView;
        this.deliveryDateText = deliveryDateText;
        this.itemList = itemList;
        this.itemsContianer = itemsContianer;
        this.orderreviewPanelShipment = orderreviewPanelShipment;
        this.serviceNameText = serviceNameText;
        this.shipmentTitleText = shipmentTitleText;
        this.shippingMethodContainer = shippingMethodContainer;
        this.shippingServiceLogo = shippingServiceLogo;
        this.shippingServiceNameText = shippingServiceNameText;
        this.titleContainer = titleContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
        }
        return null;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the view
     * is later added to a parent.
     */
    public static ItemExpressShipmentItemBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemExpressShipmentItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false keeps the returned view as the layout root rather than the parent, so
            // bind searches the right tree; the parent, when given, still supplies LayoutParams.
            View root = inflater.inflate(R.layout.item_express_shipment_item, parent, false);
            // Attaches by hand after inflation. A true flag needs a non-null parent, or addView
            // throws and the catch returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemExpressShipmentItemBinding bind(View rootView) {
        try {
            int id;
            // Each failed lookup breaks out of this block with id still holding the id that was
            // not found, so the message below names the first missing view in lookup order. For
            // example, if delivery_date_text exists but item_list does not, id is R.id.item_list
            // at the break.
            missingId:
            {
                id = R.id.delivery_date_text;
                TextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
                if (deliveryDateText == null) {
                    break missingId;
                }

                id = R.id.item_list;
                RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                if (itemList == null) {
                    break missingId;
                }

                id = R.id.items_contianer;
                ConstraintLayout itemsContianer = ViewBindings.findChildViewById(rootView, id);
                if (itemsContianer == null) {
                    break missingId;
                }

                // The panel is the root itself rather than a child, since findChildViewById
                // searches only below the root. Three lookups run before this cast, so a missing
                // early child is reported before a root that is not a RelativeLayout.
                RelativeLayout orderreviewPanelShipment = (RelativeLayout) rootView;

                id = R.id.service_name_text;
                TextView serviceNameText = ViewBindings.findChildViewById(rootView, id);
                if (serviceNameText == null) {
                    break missingId;
                }

                id = R.id.shipment_title_text;
                TextView shipmentTitleText = ViewBindings.findChildViewById(rootView, id);
                if (shipmentTitleText == null) {
                    break missingId;
                }

                id = R.id.shipping_method_container;
                ConstraintLayout shippingMethodContainer = ViewBindings.findChildViewById(rootView, id);
                if (shippingMethodContainer == null) {
                    break missingId;
                }

                id = R.id.shipping_service_logo;
                ImageView shippingServiceLogo = ViewBindings.findChildViewById(rootView, id);
                if (shippingServiceLogo == null) {
                    break missingId;
                }

                id = R.id.shipping_service_name_text;
                TextView shippingServiceNameText = ViewBindings.findChildViewById(rootView, id);
                if (shippingServiceNameText == null) {
                    break missingId;
                }

                id = R.id.title_container;
                FlexboxLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
                if (titleContainer == null) {
                    break missingId;
                }

                return new ItemExpressShipmentItemBinding((RelativeLayout) rootView, deliveryDateText,
                        itemList, itemsContianer, orderreviewPanelShipment, serviceNameText,
                        shipmentTitleText, shippingMethodContainer, shippingServiceLogo,
                        shippingServiceNameText, titleContainer);
            }

            // Missing identifier.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } catch (Exception ex) {
            // Catches both the missing-view exception thrown above and any cast failure, tagged
            // with the method name; the null returned after it is what the inflate overloads then
            // pass on.
            HandleExceptionUtils.handleException("bind", ex, "Checkout");
        }
        return null;
    }
}
