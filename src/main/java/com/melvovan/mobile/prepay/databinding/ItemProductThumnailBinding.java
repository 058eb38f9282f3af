/*
 * Binds the item_product_thumnail layout, whose root is a ConstraintLayout, to its product_image
 * and quantity_text children. inflate builds the tree and passes the root to bind. bind looks up
 * both children by id in that order and builds the binding through the private constructor. Any
 * failure is passed to HandleExceptionUtils.handleException with the method name and the tag
 * "Checkout", and the method returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemProductThumnailBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class for product_image without a cast.
     */
    public final View productImage;
    public final TextView quantityText;
    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    private ItemProductThumnailBinding(ConstraintLayout rootView, View productImage, TextView quantityText) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.quantityText = quantityText;
    }

    /**
     * No parent is given, so the inflated root is detached and has no parent layout params.
     */
    public static ItemProductThumnailBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemProductThumnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false keeps the return value the layout root; the optional attach follows by
            // hand. A true flag with a null parent fails in addView and yields null.
            View root = inflater.inflate(R.layout.item_product_thumnail, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemProductThumnailBinding bind(View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            // A failed lookup breaks out of this block, bypassing the return, with id left on the
            // child that was missing.
            missingId: {
                id = R.id.product_image;
                View productImage = ViewBindings.findChildViewById(rootView, id);
                if (productImage == null) {
                    break missingId;
                }

                id = R.id.quantity_text;
                TextView quantityText = ViewBindings.findChildViewById(rootView, id);
                if (quantityText == null) {
                    break missingId;
                }

                // The root cast happens here, after both lookups; a root that is not a
                // ConstraintLayout yields null through the catch.
                return new ItemProductThumnailBinding((ConstraintLayout) rootView, productImage,
                        quantityText);
            }
            // Example: with quantity_text absent, id is R.id.quantity_text, and the message ends
            // with its resource name id/quantity_text.
            String missingId = rootView.getResources().getResourceName(id);
            // Caught by the catch below, so the failure is reported there and bind returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
