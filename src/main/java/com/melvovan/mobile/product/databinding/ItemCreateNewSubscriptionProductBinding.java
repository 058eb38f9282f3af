/*
 * Binds item_create_new_subscription_product, which holds an AppCompatImageView and an
 * AppCompatTextView under a ConstraintLayout root. The single-argument inflate delegates to the
 * three-argument one, which inflates the layout, optionally attaches it, and calls bind. bind
 * finds each child by ID in order and creates the binding only if both exist. Failures in any
 * method are passed to HandleExceptionUtils.handleException with the method name and "Product",
 * and a null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding utility class providing some useful methods for XML ViewBinding
 */
public final class ItemCreateNewSubscriptionProductBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.ivProductImg. It is non-null on any instance, because only bind calls the
     * constructor, and only after both lookups succeed.
     */
    public final AppCompatImageView ivProductImg;

    public final AppCompatTextView tvProductName;

    private ItemCreateNewSubscriptionProductBinding(ConstraintLayout rootView,
            AppCompatImageView ivProductImg, AppCompatTextView tvProductName) {
        this.rootView = rootView;
        this.ivProductImg = ivProductImg;
        this.tvProductName = tvProductName;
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

    public static ItemCreateNewSubscriptionProductBinding inflate(
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemCreateNewSubscriptionProductBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is told not to attach so that the returned view is the item root. When
            // attachToParent is true, addView attaches it, and a null parent there raises an
            // exception that ends in null.
            View root = inflater.inflate(R.layout.item_create_new_subscription_product, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemCreateNewSubscriptionProductBinding bind(View rootView) {
        try {
            int id;
            missingId:
            {
                // The ID is stored before the lookup so that a break leaves id pointing at the
                // view that was not found, here ivProductImg ahead of tvProductName.
                id = R.id.ivProductImg;
                AppCompatImageView ivProductImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivProductImg == null) {
                    break missingId;
                }

                id = R.id.tvProductName;
                AppCompatTextView tvProductName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvProductName == null) {
                    break missingId;
                }

                return new ItemCreateNewSubscriptionProductBinding((ConstraintLayout) rootView, ivProductImg,
                        tvProductName);
            }
            // The resource name of the missing ID goes into the message. The NullPointerException
            // is then caught by this method and turned into a null result rather than reaching the
            // caller.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
