/*
 * Binds the shipping_method_header layout: a ConstraintLayout root, also exposed as
 * headerViewContainer, plus two required TextViews with ids change_zip_code and zip_code. The
 * inflate overloads end in bind, which looks the children up in a fixed order and builds the
 * binding from them. Each public method catches any Exception, reports it to
 * HandleExceptionUtils.handleException with its method name and package, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ShippingMethodHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView changeZipCode;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout headerViewContainer;

    @NonNull
    public final TextView zipCode;

    private ShippingMethodHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView changeZipCode, @NonNull ConstraintLayout headerViewContainer,
            @NonNull TextView zipCode) {
        this.rootView = rootView;
        this.changeZipCode = changeZipCode;
        this.headerViewContainer = headerViewContainer;
        this.zipCode = zipCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ShippingMethodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ShippingMethodHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent only supplies layout params here; attaching is left to the guarded
            // addView.
            View root = inflater.inflate(R.layout.shipping_method_header, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ShippingMethodHeaderBinding bind(@NonNull View rootView) {
        try {
            // On a missing child view, breaks out with its id left in "id".
            int id;
            missingId: {
                // Lookups run in this order and stop at the first miss, so when both children are
                // absent the message names change_zip_code.
                id = R.id.change_zip_code;
                TextView changeZipCode = ViewBindings.findChildViewById(rootView, id);
                if (changeZipCode == null) {
                    break missingId;
                }

                // This cast runs only after change_zip_code is found. A root of another type then
                // throws ClassCastException, which the catch absorbs.
                ConstraintLayout headerViewContainer = (ConstraintLayout) rootView;

                id = R.id.zip_code;
                TextView zipCode = ViewBindings.findChildViewById(rootView, id);
                // Reaching this break means change_zip_code was found, so id now holds zip_code
                // for the message.
                if (zipCode == null) {
                    break missingId;
                }

                return new ShippingMethodHeaderBinding((ConstraintLayout) rootView, changeZipCode,
                        headerViewContainer, zipCode);
            }
            // The resulting NullPointerException is caught below along with any lookup or cast
            // failure, so bind reports it and returns null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
