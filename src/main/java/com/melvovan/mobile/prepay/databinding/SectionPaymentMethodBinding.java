/*
 * Binds the section_payment_method layout, exposing the payment-method detail text, its icon and a
 * separator under a ConstraintLayout root. inflate and bind follow the same pattern: inflate
 * without attaching, attach manually when requested, and resolve each child in order in bind. Any
 * exception is converted into a HandleExceptionUtils report tagged "Checkout" plus a null return.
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

public final class SectionPaymentMethodBinding implements ViewBinding {
    public final TextView paymentMethodDetail;
    /**
     * bind casts the found view to ImageView, so the layout entry must be an ImageView or a
     * subclass, or bind returns null.
     */
    public final ImageView paymentMethodIcon;
    private final ConstraintLayout rootView;
    public final View viewSeparator;

    private SectionPaymentMethodBinding(ConstraintLayout rootView, TextView paymentMethodDetail, ImageView paymentMethodIcon, View viewSeparator) {
        this.rootView = rootView;
        this.paymentMethodDetail = paymentMethodDetail;
        this.paymentMethodIcon = paymentMethodIcon;
        this.viewSeparator = viewSeparator;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    public static SectionPaymentMethodBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static SectionPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.section_payment_method, parent, false);
            // With attachToParent true and a null parent, addView throws, and the catch below
            // returns null.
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
     * Lookups run detail, icon, separator in that order, and the first null stops the chain. id
     * then names that view in the thrown NullPointerException, for example
     * R.id.payment_method_icon when only the icon is absent.
     */
    public static SectionPaymentMethodBinding bind(View rootView) {
        try {
            int id = R.id.payment_method_detail;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_method_detail);
            if (textView != null) {
                id = R.id.payment_method_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.payment_method_icon);
                if (imageView != null) {
                    id = R.id.view_separator;
                    View view = ViewBindings.findChildViewById(rootView, R.id.view_separator);
                    if (view != null) {
                        // Reached only when all three children were found; the cast of rootView to
                        // ConstraintLayout can still fail here and yield null.
                        return new SectionPaymentMethodBinding((ConstraintLayout) rootView, textView, imageView, view);
                    }
                }
            }
            String missingId = rootView.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
            throw nullPointerException;
        } catch (Exception e) {
            // Callers see only null; the cause and the missing id travel only into
            // HandleExceptionUtils through e.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
