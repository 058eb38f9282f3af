/*
 * Binds the skeleton variant of the shipping-method panel, whose four children are held as plain
 * View references with no type requirement. Both inflate methods read
 * R.layout.panel_orderreview_shippingmethod_skeleton and hand the root to bind. bind needs all
 * four ids and a ConstraintLayout root. Any exception, including a missing view, goes to
 * HandleExceptionUtils.handleException with the tag Checkout, and null is returned.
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

import com.melvovan.mobile.prepay.R;

public final class PanelOrderreviewShippingmethodSkeletonBinding implements ViewBinding {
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
     * Private, so instances come only from bind, with the four views passed in field order.
     */
    private PanelOrderreviewShippingmethodSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull View pannelOrderView1, @NonNull View view2, @NonNull View view3,
            @NonNull View view4) {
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
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static PanelOrderreviewShippingmethodSkeletonBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static PanelOrderreviewShippingmethodSkeletonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.panel_orderreview_shippingmethod_skeleton, parent, false);
            if (attachToParent) {
                // When attachToParent is true and parent is null, this throws; the catch reports
                // the exception and the method returns null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * The four lookups run first, and the root is cast to ConstraintLayout only in the return. A
     * root of another type therefore fails after all ids are found, and the caught
     * ClassCastException also gives null.
     */
    @NonNull
    public static PanelOrderreviewShippingmethodSkeletonBinding bind(@NonNull View rootView) {
        try {
            // On the first missing view, leave the block with its id to report it.
            int id;
            // Checks run in field order, from pannel_order_view1 to view4, and stop at the first
            // miss.
            missingId: {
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

                return new PanelOrderreviewShippingmethodSkeletonBinding((ConstraintLayout) rootView,
                        pannelOrderView1, view2, view3, view4);
            }
            // Example: if only view3 is absent, pannel_order_view1 and view2 are found, the block
            // exits with id set to R.id.view3, and the message names view3.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
