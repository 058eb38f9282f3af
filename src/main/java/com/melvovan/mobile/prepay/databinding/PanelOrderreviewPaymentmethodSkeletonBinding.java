/*
 * Binds the views of the payment-method skeleton panel layout. inflate loads that layout without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind finds four
 * child views by id and stores them, with the ConstraintLayout root, in final fields. Each public
 * method catches any Exception, reports it to HandleExceptionUtils with its method name and the
 * "Checkout" tag, and returns null. So a failed bind or inflate reaches callers as null rather
 * than as a thrown exception.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class PanelOrderreviewPaymentmethodSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View pannelOrderView1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Private, so bind is the only way to build an instance, and only after all four lookups have
     * succeeded.
     */
    private PanelOrderreviewPaymentmethodSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View pannelOrderView1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.pannelOrderView1 = pannelOrderView1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent and stays detached.
     */
    @NonNull
    public static PanelOrderreviewPaymentmethodSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static PanelOrderreviewPaymentmethodSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Always inflates unattached, because attaching is done by the addView call below; a
            // non-null parent still supplies layout params for the root.
            View root = inflater.inflate(R.layout.panel_orderreview_paymentmethod_skeleton, parent, false);
            if (attachToParent) {
                // With attachToParent true and a null parent this throws NullPointerException,
                // which the catch turns into a null result.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static PanelOrderreviewPaymentmethodSkeletonBinding bind(@NonNull View rootView) {
        try {
            // A missing child breaks out of the block with its id kept for the error message.
            int id;
            // Labelled block: each failed lookup breaks out with id still holding the id just
            // tried, which skips the constructor call.
            missingId: 
            {
                id = R.id.pannel_order_view1;
                View pannelOrderView1 = ViewBindings.findChildViewById(rootView, id);
                if (pannelOrderView1 == null) {
                    break missingId;
                }
                id = R.id.view2;
                View view2 = ViewBindings.findChildViewById(rootView, id);
                if (view2 == null) {
                    break missingId;
                }
                id = R.id.view3;
                View view3 = ViewBindings.findChildViewById(rootView, id);
                if (view3 == null) {
                    break missingId;
                }
                id = R.id.view4;
                View view4 = ViewBindings.findChildViewById(rootView, id);
                if (view4 == null) {
                    break missingId;
                }
                // A root that is not a ConstraintLayout throws ClassCastException here, and the
                // catch handles it like a missing view.
                return new PanelOrderreviewPaymentmethodSkeletonBinding((ConstraintLayout) rootView, pannelOrderView1, view2, view3, view4);
            }
            // Reached only through a break, so id holds the first id whose lookup failed.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
