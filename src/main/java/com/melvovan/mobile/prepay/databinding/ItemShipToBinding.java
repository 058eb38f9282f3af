/*
 * Binds the item_ship_to layout, whose root is a ConstraintLayout, to six required children: four
 * TextViews, an inner ConstraintLayout container and an ImageView. The inflate overloads build the
 * view tree and always finish in bind. bind looks up the children one by one in field order and
 * stops at the first one that is missing. It builds the binding through the private constructor
 * only when all six are present. Every exception, including the one for a missing child, is passed
 * to HandleExceptionUtils.handleException with the method name and the tag "Checkout", and the
 * method returns null. Callers therefore get either a complete binding or null, never a partly
 * filled one.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemShipToBinding implements ViewBinding {

    /**
     * Outer root of the layout, distinct from shipToItemContainer, which is a ConstraintLayout
     * found among its children.
     */
    private final ConstraintLayout rootView;

    public final TextView shipToAddressDefaultLabel;
    public final TextView shipToAddressMessage;
    public final TextView shipToAddressName;
    public final TextView shipToEddMessage;
    /**
     * A nested container found by id below the root, not the root itself.
     */
    public final ConstraintLayout shipToItemContainer;
    public final ImageView shipToSelected;
    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Private, so the only way to get an instance is bind, which passes six views it has checked
     * for null.
     */
    private ItemShipToBinding(ConstraintLayout rootView, TextView shipToAddressDefaultLabel,
            TextView shipToAddressMessage, TextView shipToAddressName, TextView shipToEddMessage,
            ConstraintLayout shipToItemContainer, ImageView shipToSelected) {
        this.rootView = rootView;
        this.shipToAddressDefaultLabel = shipToAddressDefaultLabel;
        this.shipToAddressMessage = shipToAddressMessage;
        this.shipToAddressName = shipToAddressName;
        this.shipToEddMessage = shipToEddMessage;
        this.shipToItemContainer = shipToItemContainer;
        this.shipToSelected = shipToSelected;
    }

    /**
     * Inflates without a parent; the root is detached and gets no layout params from a parent.
     */
    public static ItemShipToBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemShipToBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is always called with attachToRoot false, so root is the layout's top
            // view rather than the parent. That keeps bind's child lookups and root cast working
            // when attaching as well. If attachToParent is true but parent is null, addView
            // throws, and the method returns null after reporting it.
            View root = inflater.inflate(R.layout.item_ship_to, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemShipToBinding bind(View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            // The six lookups share this labeled block. The first null breaks out past the return
            // with id still naming that child, so later children are not looked up.
            missingId: {
                id = R.id.ship_to_address_default_label;
                TextView shipToAddressDefaultLabel = ViewBindings.findChildViewById(rootView, id);
                if (shipToAddressDefaultLabel == null) {
                    break missingId;
                }

                id = R.id.ship_to_address_message;
                TextView shipToAddressMessage = ViewBindings.findChildViewById(rootView, id);
                if (shipToAddressMessage == null) {
                    break missingId;
                }

                id = R.id.ship_to_address_name;
                TextView shipToAddressName = ViewBindings.findChildViewById(rootView, id);
                if (shipToAddressName == null) {
                    break missingId;
                }

                id = R.id.ship_to_edd_message;
                TextView shipToEddMessage = ViewBindings.findChildViewById(rootView, id);
                if (shipToEddMessage == null) {
                    break missingId;
                }

                // This child is itself a ConstraintLayout; a view of another type with this id
                // would fail at this assignment and be caught.
                id = R.id.ship_to_item_container;
                ConstraintLayout shipToItemContainer = ViewBindings.findChildViewById(rootView, id);
                if (shipToItemContainer == null) {
                    break missingId;
                }

                id = R.id.ship_to_selected;
                ImageView shipToSelected = ViewBindings.findChildViewById(rootView, id);
                if (shipToSelected == null) {
                    break missingId;
                }

                // Reached only when all six lookups succeed; the root cast to ConstraintLayout is
                // the last step that can still fail.
                return new ItemShipToBinding((ConstraintLayout) rootView,
                        shipToAddressDefaultLabel, shipToAddressMessage, shipToAddressName,
                        shipToEddMessage, shipToItemContainer, shipToSelected);
            }
            // Example: if the first five children exist and ship_to_selected does not, id is
            // R.id.ship_to_selected, and the message ends in id/ship_to_selected.
            String missingId = rootView.getResources().getResourceName(id);
            // Caught by the catch just below, so bind reports the missing view and returns null
            // instead of propagating.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
