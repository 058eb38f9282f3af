/*
 * Binds item_consent_info, a ConstraintLayout holding one AppCompatTextView found by
 * R.id.tvConsentInfo. inflate creates the view and passes it to bind, which builds the binding
 * only if that child exists. Otherwise bind throws, catches its own exception, reports it through
 * HandleExceptionUtils.handleException with "Product", and returns null. A null from bind is
 * passed straight back by inflate.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding utility class providing some useful methods for XML ViewBinding
 */
public final class ItemConsentInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView tvConsentInfo;

    private ItemConsentInfoBinding(ConstraintLayout rootView,
            AppCompatTextView tvConsentInfo) {
        this.rootView = rootView;
        this.tvConsentInfo = tvConsentInfo;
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

    /**
     * No parent is given, so the inflated root carries no parent LayoutParams and nothing is
     * attached.
     */
    public static ItemConsentInfoBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemConsentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // The inflater never attaches the view. If attachToParent is true, the explicit
            // addView below does so, and with a null parent that step throws into the catch.
            View root = inflater.inflate(R.layout.item_consent_info, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemConsentInfoBinding bind(View rootView) {
        try {
            int id;
            missingId:
            {
                // There is only one required child, so a missing-view message can only ever name
                // tvConsentInfo.
                id = R.id.tvConsentInfo;
                AppCompatTextView tvConsentInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvConsentInfo == null) {
                    break missingId;
                }

                // If the root is not a ConstraintLayout, this cast throws a ClassCastException,
                // which is caught below in the same way as a missing view.
                return new ItemConsentInfoBinding((ConstraintLayout) rootView, tvConsentInfo);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
