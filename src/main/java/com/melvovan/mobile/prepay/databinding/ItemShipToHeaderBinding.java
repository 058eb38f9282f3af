/*
 * Binds the item_ship_to_header layout, whose root is a ConstraintLayout, to five required
 * children: two TextViews, two ImageViews and a nested ConstraintLayout. inflate builds the view
 * tree with attachToRoot false, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the children in field order and stops at the first missing one. It builds the binding
 * through the private constructor only if every child is present. Any exception is passed to
 * HandleExceptionUtils.handleException with the method name and the tag "Checkout", and the method
 * then returns null.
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

public final class ItemShipToHeaderBinding implements ViewBinding {

    /**
     * Outer root returned by getRoot. bind's cast means a root that is not a ConstraintLayout
     * results in null.
     */
    private final ConstraintLayout rootView;

    public final TextView shipToDes;
    public final TextView shipToDifferentAddress;
    public final ImageView shipToGlobal;
    public final ImageView shipToNavigate;
    /**
     * Nested ConstraintLayout located by id among the root's descendants, separate from the root.
     */
    public final ConstraintLayout shipToOtherAddressContainer;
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
     * Receives five children that bind has already verified as non-null.
     */
    private ItemShipToHeaderBinding(ConstraintLayout rootView, TextView shipToDes,
            TextView shipToDifferentAddress, ImageView shipToGlobal, ImageView shipToNavigate,
            ConstraintLayout shipToOtherAddressContainer) {
        this.rootView = rootView;
        this.shipToDes = shipToDes;
        this.shipToDifferentAddress = shipToDifferentAddress;
        this.shipToGlobal = shipToGlobal;
        this.shipToNavigate = shipToNavigate;
        this.shipToOtherAddressContainer = shipToOtherAddressContainer;
    }

    /**
     * Passes a null parent and no attaching, so the result stands alone with no parent layout
     * params.
     */
    public static ItemShipToHeaderBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemShipToHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // With attachToRoot false the inflater returns the layout root, so bind searches the
            // right tree even when attaching to parent. A null parent with attachToParent true
            // fails in addView and leads to null.
            View root = inflater.inflate(R.layout.item_ship_to_header, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemShipToHeaderBinding bind(View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            // A break from any of the five checks skips the return below and keeps id pointing at
            // the missing child, so only the first missing one is reported.
            missingId: {
                id = R.id.ship_to_des;
                TextView shipToDes = ViewBindings.findChildViewById(rootView, id);
                if (shipToDes == null) {
                    break missingId;
                }

                id = R.id.ship_to_different_address;
                TextView shipToDifferentAddress = ViewBindings.findChildViewById(rootView, id);
                if (shipToDifferentAddress == null) {
                    break missingId;
                }

                id = R.id.ship_to_global;
                ImageView shipToGlobal = ViewBindings.findChildViewById(rootView, id);
                if (shipToGlobal == null) {
                    break missingId;
                }

                // Reached only if the three earlier children were found; otherwise the message
                // names whichever of them was missing first.
                id = R.id.ship_to_navigate;
                ImageView shipToNavigate = ViewBindings.findChildViewById(rootView, id);
                if (shipToNavigate == null) {
                    break missingId;
                }

                id = R.id.ship_to_other_address_container;
                ConstraintLayout shipToOtherAddressContainer = ViewBindings.findChildViewById(rootView, id);
                if (shipToOtherAddressContainer == null) {
                    break missingId;
                }

                // All five children were found here; the root cast is the only remaining way to
                // fail.
                return new ItemShipToHeaderBinding((ConstraintLayout) rootView, shipToDes,
                        shipToDifferentAddress, shipToGlobal, shipToNavigate,
                        shipToOtherAddressContainer);
            }
            // Example: if ship_to_other_address_container is absent, id is
            // R.id.ship_to_other_address_container, and the message ends in that resource name.
            String missingId = rootView.getResources().getResourceName(id);
            // Caught within bind itself, so the outcome for the caller is a null binding.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
