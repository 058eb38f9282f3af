/*
 * Gives typed access to the image, description, price, discount and quantity views of the
 * section_product layout. inflate builds the views from the layout, may attach them to a parent,
 * and hands the root to bind. bind resolves the eight children by id in a fixed order and builds
 * the binding only when all are present. Any exception, including a missing child or a root that
 * is not a ConstraintLayout, is passed to HandleExceptionUtils.handleException with the method
 * name and "Checkout", and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * One inflated product row. The constructor is private, so instances come only from bind.
 */
public final class SectionProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child found by id, unlike the root. It is a separate ConstraintLayout nested under
     * rootView.
     */
    @NonNull
    public final ConstraintLayout productContainer;

    @NonNull
    public final TextView productDes;

    @NonNull
    public final TextView productDiscount;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productOriginalPrice;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productQty;

    @NonNull
    public final TextView productQtyLabel;

    /**
     * Stores the references bind found. bind has already checked that none of them is null.
     */
    private SectionProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout productContainer, @NonNull TextView productDes,
            @NonNull TextView productDiscount, @NonNull ImageView productImage,
            @NonNull TextView productOriginalPrice, @NonNull TextView productPrice,
            @NonNull TextView productQty, @NonNull TextView productQtyLabel) {
        this.rootView = rootView;
        this.productContainer = productContainer;
        this.productDes = productDes;
        this.productDiscount = productDiscount;
        this.productImage = productImage;
        this.productOriginalPrice = productOriginalPrice;
        this.productPrice = productPrice;
        this.productQty = productQty;
        this.productQtyLabel = productQtyLabel;
    }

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
     * Shorthand for the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static SectionProductBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent with attachToRoot false gives the root layout params from parent
            // without adding it. addView below attaches it only on request, and a null parent
            // there throws into the catch.
            View root = inflater.inflate(R.layout.section_product, parent, false);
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
    public static SectionProductBinding bind(@NonNull View rootView) {
        try {
            // Leaving the block early keeps the id of the first missing view in id.
            int id;
            missingId: {
                // The first lookup that returns null stops the search. For example, a layout
                // lacking product_price but having the earlier five views leaves id at
                // R.id.product_price, and product_qty is never searched.
                id = R.id.product_container;
                ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
                if (productContainer == null) {
                    break missingId;
                }

                id = R.id.product_des;
                TextView productDes = ViewBindings.findChildViewById(rootView, id);
                if (productDes == null) {
                    break missingId;
                }

                id = R.id.product_discount;
                TextView productDiscount = ViewBindings.findChildViewById(rootView, id);
                if (productDiscount == null) {
                    break missingId;
                }

                id = R.id.product_image;
                ImageView productImage = ViewBindings.findChildViewById(rootView, id);
                if (productImage == null) {
                    break missingId;
                }

                id = R.id.product_original_price;
                TextView productOriginalPrice = ViewBindings.findChildViewById(rootView, id);
                if (productOriginalPrice == null) {
                    break missingId;
                }

                id = R.id.product_price;
                TextView productPrice = ViewBindings.findChildViewById(rootView, id);
                if (productPrice == null) {
                    break missingId;
                }

                id = R.id.product_qty;
                TextView productQty = ViewBindings.findChildViewById(rootView, id);
                if (productQty == null) {
                    break missingId;
                }

                id = R.id.product_qty_label;
                TextView productQtyLabel = ViewBindings.findChildViewById(rootView, id);
                if (productQtyLabel == null) {
                    break missingId;
                }

                // The cast of rootView throws ClassCastException when the root is another view
                // type. The catch converts that into a null result.
                return new SectionProductBinding((ConstraintLayout) rootView, productContainer,
                        productDes, productDiscount, productImage, productOriginalPrice,
                        productPrice, productQty, productQtyLabel);
            }
            // Only reached after a break, so id is the first missing id. It is turned into its
            // resource name for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }catch (Exception e){
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
