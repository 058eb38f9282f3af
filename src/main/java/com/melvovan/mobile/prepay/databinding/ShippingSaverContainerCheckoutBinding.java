/*
 * Binds the shipping_saver_container_checkout layout, a ConstraintLayout root holding one image
 * view and one text view. inflate creates the view tree and passes the root to bind, which finds
 * the two children by id and wraps them together with the root; getRoot hands the root back. Each
 * public method catches any exception, reports it to HandleExceptionUtils.handleException with its
 * own name and the tag "Checkout", and returns null in place of a result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ShippingSaverContainerCheckoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView shippingsavercheckoutIcon;

    @NonNull
    public final TextView shippingsavercheckoutText;

    /**
     * Private; reached only from bind after both lookups have returned non-null views.
     */
    private ShippingSaverContainerCheckoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView shippingsavercheckoutIcon, @NonNull TextView shippingsavercheckoutText) {
        this.rootView = rootView;
        this.shippingsavercheckoutIcon = shippingsavercheckoutIcon;
        this.shippingsavercheckoutText = shippingsavercheckoutText;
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
     * Inflates without a parent, so the new root is not attached and gets no parent layout params.
     */
    @NonNull
    public static ShippingSaverContainerCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * attachToParent true requires a non-null parent; with a null parent, addView throws, the
     * exception is reported, and null comes back.
     */
    @NonNull
    public static ShippingSaverContainerCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // false keeps the returned view as the layout root so that bind receives it, while a
            // non-null parent still supplies its layout params.
            View root = inflater.inflate(R.layout.shipping_saver_container_checkout, parent, false);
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
     * Looks up the icon before the text, so when both are missing the report names
     * shippingsavercheckout_icon, the first one checked.
     */
    @NonNull
    public static ShippingSaverContainerCheckoutBinding bind(@NonNull View rootView) {
        try {
            // Breaks out with the id of the first required view that is missing.
            int id;
            missingId: {
                id = R.id.shippingsavercheckout_icon;
                ImageView shippingsavercheckoutIcon = ViewBindings.findChildViewById(rootView, id);
                if (shippingsavercheckoutIcon == null) {
                    break missingId;
                }

                id = R.id.shippingsavercheckout_text;
                TextView shippingsavercheckoutText = ViewBindings.findChildViewById(rootView, id);
                if (shippingsavercheckoutText == null) {
                    break missingId;
                }

                // The cast to ConstraintLayout throws, and the method returns null, if the layout
                // root is some other type.
                return new ShippingSaverContainerCheckoutBinding((ConstraintLayout) rootView,
                        shippingsavercheckoutIcon, shippingsavercheckoutText);
            }
            // id still holds the resource whose lookup failed, and getResourceName turns it into
            // its full name for the message that is thrown and then caught below.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
