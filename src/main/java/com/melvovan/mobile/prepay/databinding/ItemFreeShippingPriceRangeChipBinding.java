/*
 * Wraps a layout whose root is a single Chip and exposes it both as the binding root and as
 * chipFreeShippingPriceRange. inflate builds the Chip, and bind checks and casts it. Any failure
 * is passed to HandleExceptionUtils.handleException tagged "Checkout" and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemFreeShippingPriceRangeChipBinding implements ViewBinding {
    private final Chip rootView;

    /**
     * Same instance as rootView; the layout has no children to look up.
     */
    public final Chip chipFreeShippingPriceRange;

    private ItemFreeShippingPriceRangeChipBinding(Chip rootView,
            Chip chipFreeShippingPriceRange) {
        this.rootView = rootView;
        this.chipFreeShippingPriceRange = chipFreeShippingPriceRange;
    }

    @Override
    public Chip getRoot() {
        try {
            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
        }
        return null;
    }

    public static ItemFreeShippingPriceRangeChipBinding inflate(
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemFreeShippingPriceRangeChipBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.item_free_shipping_price_range_chip, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemFreeShippingPriceRangeChipBinding bind(View rootView) {
        try {
            // With no child ids to look up, this null check is the only presence check; its
            // exception is caught below and the method returns null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // A root of any other view type throws ClassCastException here, which the catch also
            // turns into null.
            Chip chipFreeShippingPriceRange = (Chip) rootView;

            return new ItemFreeShippingPriceRangeChipBinding((Chip) rootView,
                    chipFreeShippingPriceRange);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("bind", ex, "Checkout");
        }
        return null;
    }
}
