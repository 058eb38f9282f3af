/*
 * Binds the section_shipping_address layout so callers can set the address label and detail text
 * and reach the separator view. inflate creates the views, optionally adds them to a parent, and
 * calls bind. bind looks up the three children by id in order, and either returns a binding
 * holding all of them or hands the resulting exception to HandleExceptionUtils.handleException
 * with "Checkout" and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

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
import com.melvovan.mobile.prepay.R;

public final class SectionShippingAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView shippingAddressDetail;

    @NonNull
    public final TextView shippingAddressLabel;

    /**
     * Declared as plain View, so whatever view class carries view_separator in the layout is
     * accepted without a cast.
     */
    @NonNull
    public final View viewSeparator;

    private SectionShippingAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView shippingAddressDetail, @NonNull TextView shippingAddressLabel,
            @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.shippingAddressDetail = shippingAddressDetail;
        this.shippingAddressLabel = shippingAddressLabel;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent supplies layout params only. The view joins parent only when
            // attachToParent is true, and with a null parent that step throws into the catch,
            // giving null.
            View root = inflater.inflate(R.layout.section_shipping_address, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SectionShippingAddressBinding bind(@NonNull View rootView) {
        try {
            // Leaving the block early keeps the id of the first missing view in id.
            int id;
            missingId: {
                // Checked in order: detail, label, separator. A layout missing both the label and
                // the separator reports only shipping_address_label, since the break comes before
                // the separator lookup.
                id = R.id.shipping_address_detail;
                TextView shippingAddressDetail = ViewBindings.findChildViewById(rootView, id);
                if (shippingAddressDetail == null) {
                    break missingId;
                }

                id = R.id.shipping_address_label;
                TextView shippingAddressLabel = ViewBindings.findChildViewById(rootView, id);
                if (shippingAddressLabel == null) {
                    break missingId;
                }

                id = R.id.view_separator;
                View viewSeparator = ViewBindings.findChildViewById(rootView, id);
                if (viewSeparator == null) {
                    break missingId;
                }

                // The root must be a ConstraintLayout, or the cast throws and the catch returns
                // null.
                return new SectionShippingAddressBinding((ConstraintLayout) rootView,
                        shippingAddressDetail, shippingAddressLabel, viewSeparator);
            }
            // id still holds the first id that was not found, and getResourceName converts it into
            // a readable name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }catch (Exception e){
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
