/*
 * Binds the section_order_number layout: a ConstraintLayout root holding an order-number value,
 * its label and a separator. inflate inflates without attaching, attaches by hand if asked, and
 * hands the root to bind, which resolves the three children in order. Any failure along the way is
 * passed to HandleExceptionUtils with the method name and the "Checkout" tag and comes back as
 * null.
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

public final class SectionOrderNumberBinding implements ViewBinding {
    public final TextView orderNumber;
    public final TextView orderNumberLabel;
    private final ConstraintLayout rootView;
    public final View viewSeparator;

    private SectionOrderNumberBinding(ConstraintLayout rootView, TextView orderNumber, TextView orderNumberLabel, View viewSeparator) {
        this.rootView = rootView;
        this.orderNumber = orderNumber;
        this.orderNumberLabel = orderNumberLabel;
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

    public static SectionOrderNumberBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static SectionOrderNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.section_order_number, parent, false);
            // With attachToParent true, a null parent makes addView throw, and the catch turns
            // that into a null result.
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
     * The id variable trails the lookups. If order_number_label is missing, the chain stops there,
     * id still holds R.id.order_number_label, and the thrown message names it; view_separator is
     * then never looked up.
     */
    public static SectionOrderNumberBinding bind(View rootView) {
        try {
            // The lookup uses R.id.order_number_ exactly as written, trailing underscore included,
            // while the resulting view is stored in the orderNumber field.
            int id = R.id.order_number_;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_number_);
            if (textView != null) {
                id = R.id.order_number_label;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_number_label);
                if (textView2 != null) {
                    id = R.id.view_separator;
                    View view = ViewBindings.findChildViewById(rootView, R.id.view_separator);
                    if (view != null) {
                        // A root that is not a ConstraintLayout throws ClassCastException here,
                        // which is caught below like a missing view.
                        return new SectionOrderNumberBinding((ConstraintLayout) rootView, textView, textView2, view);
                    }
                }
            }
            // The resource name is built only on this failure path, so a successful bind never
            // touches Resources.
            String missingId = rootView.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
            throw nullPointerException;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
