/*
 * Binds the item_payment_logo layout, whose only view is an ImageView serving as both root and
 * image. inflate builds the view and passes it to bind. bind casts the root and stores it twice.
 * There are no child lookups, so the only failures are a null root, a root that is not an
 * ImageView, or adding to a null parent. Each of these is passed to
 * HandleExceptionUtils.handleException with the tag "Checkout" and gives null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemPaymentLogoBinding implements ViewBinding {

    private final ImageView rootView;

    /**
     * Same object as rootView; bind fills both fields from the one root.
     */
    public final ImageView image;
    @Override
    public ImageView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    private ItemPaymentLogoBinding(ImageView rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    public static ItemPaymentLogoBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Attaching is done with addView after inflating with attachToRoot false, so root stays the
     * ImageView that bind can cast.
     */
    public static ItemPaymentLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.item_payment_logo, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemPaymentLogoBinding bind(View rootView) {
        try {
            // A null root is turned into a named exception here, which the catch below reports
            // before returning null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // A root that is not an ImageView throws ClassCastException here, and bind returns
            // null.
            ImageView image = (ImageView) rootView;
            return new ItemPaymentLogoBinding((ImageView) rootView, image);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
