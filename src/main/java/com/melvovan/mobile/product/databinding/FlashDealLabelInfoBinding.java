/*
 * Wraps the flash_deal_label_info layout, a LinearLayout root holding one required
 * IconicsImageView, and gives typed access to both. Either inflate overload builds the view tree
 * and passes it to bind, which finds the child by id. Every public method catches any Exception,
 * reports it through HandleExceptionUtils with the method name and the "Product" tag, and returns
 * null, so callers must check the binding for null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class FlashDealLabelInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final IconicsImageView flashDealTooltipButton;

    private FlashDealLabelInfoBinding(LinearLayout rootView,
                                      IconicsImageView flashDealTooltipButton) {
        this.rootView = rootView;
        this.flashDealTooltipButton = flashDealTooltipButton;
    }

    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static FlashDealLabelInfoBinding inflate(LayoutInflater inflater) {
        try {
            // No parent is given, so the root is not attached and gets no LayoutParams from a
            // container.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FlashDealLabelInfoBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed only so the inflater can build matching LayoutParams; attaching
            // is done by hand below. With attachToParent true and a null parent, addView throws
            // and the catch returns null.
            View root = inflater.inflate(R.layout.flash_deal_label_info, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FlashDealLabelInfoBinding bind(View rootView) {
        try {
            int id;
            // The labelled block lets a failed lookup break out with id still naming the missing
            // view, so one error path serves the check.
            missingId:
            {
                id = R.id.flash_deal_tooltip_button;
                IconicsImageView flashDealTooltipButton = ViewBindings.findChildViewById(rootView, id);
                if (flashDealTooltipButton == null) {
                    break missingId;
                }

                // A root that is not a LinearLayout throws ClassCastException here, which the
                // catch below turns into a null return.
                return new FlashDealLabelInfoBinding((LinearLayout) rootView, flashDealTooltipButton);
            }
            // Reached only after the break: id is R.id.flash_deal_tooltip_button, and its resource
            // name goes into the message; the exception is caught at once and null is returned.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
