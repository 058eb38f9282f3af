/*
 * Binds item_create_new_subscription_delivery_desc, exposing two TextViews inside a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind requires
 * both children to exist before it calls the private constructor. Any exception raised in inflate
 * or bind, including bind's own missing-view error, is reported via
 * HandleExceptionUtils.handleException with the "Product" tag, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding utility class providing some useful methods for XML ViewBinding
 */
public final class ItemCreateNewSubscriptionDeliveryDescBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvCreatedDesc;

    /**
     * Looked up by R.id.tvCreatedDesc2. Like tvCreatedDesc, it is only ever set by bind after a
     * non-null check.
     */
    public final TextView tvCreatedDesc2;

    private ItemCreateNewSubscriptionDeliveryDescBinding(ConstraintLayout rootView,
            TextView tvCreatedDesc, TextView tvCreatedDesc2) {
        this.rootView = rootView;
        this.tvCreatedDesc = tvCreatedDesc;
        this.tvCreatedDesc2 = tvCreatedDesc2;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static ItemCreateNewSubscriptionDeliveryDescBinding inflate(
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemCreateNewSubscriptionDeliveryDescBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // attachToParent is not passed to the inflater, which keeps the return value the item
            // root. The addView below does the attaching, and it needs a non-null parent.
            View root = inflater.inflate(R.layout.item_create_new_subscription_delivery_desc, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemCreateNewSubscriptionDeliveryDescBinding bind(View rootView) {
        try {
            int id;
            missingId:
            {
                // tvCreatedDesc is checked before tvCreatedDesc2. For example, if both are
                // missing, the error names tvCreatedDesc.
                id = R.id.tvCreatedDesc;
                TextView tvCreatedDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCreatedDesc == null) {
                    break missingId;
                }

                id = R.id.tvCreatedDesc2;
                TextView tvCreatedDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCreatedDesc2 == null) {
                    break missingId;
                }

                // Reached only when both lookups succeed. The cast to ConstraintLayout throws into
                // the catch if the layout root is some other type.
                return new ItemCreateNewSubscriptionDeliveryDescBinding((ConstraintLayout) rootView,
                        tvCreatedDesc, tvCreatedDesc2);
            }
            // Turns the ID held in id into its resource name for the message. The exception thrown
            // next is caught by this method's own catch.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
