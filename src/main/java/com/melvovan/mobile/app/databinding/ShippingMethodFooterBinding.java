/*
 * Binds the shipping_method_footer layout. Its ConstraintLayout root is exposed twice, privately
 * as rootView and publicly as headerViewContainer, alongside a required TextView found by id
 * url_to_navigate. The inflate overloads lead into bind, which casts the root, looks up the one
 * child and constructs the binding. Every public method catches any Exception, reports it through
 * HandleExceptionUtils.handleException with the method name and package, and returns null.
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

public final class ShippingMethodFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind fills both from the one cast root.
     */
    @NonNull
    public final ConstraintLayout headerViewContainer;

    @NonNull
    public final TextView urlToNavigate;

    private ShippingMethodFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerViewContainer, @NonNull TextView urlToNavigate) {
        this.rootView = rootView;
        this.headerViewContainer = headerViewContainer;
        this.urlToNavigate = urlToNavigate;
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
    public static ShippingMethodFooterBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ShippingMethodFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The attach flag is forced to false, so attachment happens only through the addView
            // below.
            View root = inflater.inflate(R.layout.shipping_method_footer, parent, false);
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
    public static ShippingMethodFooterBinding bind(@NonNull View rootView) {
        try {
            // On a missing child view, breaks out with its id left in "id".
            int id;
            missingId: {
                // This cast happens before any lookup. A root that is not a ConstraintLayout
                // throws ClassCastException here, which the catch below reports and turns into a
                // null result.
                ConstraintLayout headerViewContainer = (ConstraintLayout) rootView;

                id = R.id.url_to_navigate;
                TextView urlToNavigate = ViewBindings.findChildViewById(rootView, id);
                // A missing url_to_navigate jumps to the error path with id still set to it.
                if (urlToNavigate == null) {
                    break missingId;
                }

                return new ShippingMethodFooterBinding((ConstraintLayout) rootView,
                        headerViewContainer, urlToNavigate);
            }
            // Builds the message from the id's resource name. This and the NullPointerException
            // thrown after it both end in the catch, so bind returns null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
