/*
 * Binds the item_payment_method_order_summary layout, whose root is a ConstraintLayout, to a
 * holder with two TextView fields, one for the payment method view and one for the payment value
 * view. The inflate methods create the layout and pass its root to bind, which looks up both
 * children by id and builds the holder only if both exist. Every public method catches any
 * exception, reports it to HandleExceptionUtils.handleException under the tag "MyAccount" and
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;

public final class ItemPaymentMethodOrderSummaryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvPaymentValue;

    private ItemPaymentMethodOrderSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentValue) {
        this.rootView = rootView;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentValue = tvPaymentValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemPaymentMethodOrderSummaryBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemPaymentMethodOrderSummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false keeps the inflated root as the returned view, so the ConstraintLayout
            // cast in bind holds. Attaching happens through addView, which throws inside the try
            // when attachToParent is true and parent is null, so the method returns null in that
            // case.
            View root = inflater.inflate(R.layout.item_payment_method_order_summary, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static ItemPaymentMethodOrderSummaryBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block at the first missing view; id then names that view.
            int id;
            missingId: {
                // tv_payment_method is checked before tv_payment_value, so if both are missing the
                // message names only tv_payment_method.
                id = R.id.tv_payment_method;
                TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
                if (tvPaymentMethod == null) {
                    break missingId;
                }

                id = R.id.tv_payment_value;
                TextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
                if (tvPaymentValue == null) {
                    break missingId;
                }

                // The cast throws ClassCastException when the root is not a ConstraintLayout, and
                // the catch then returns null. Either child found as a non-TextView fails the same
                // way at its assignment above.
                return new ItemPaymentMethodOrderSummaryBinding((ConstraintLayout) rootView,
                tvPaymentMethod, tvPaymentValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown inside the try, so the caller gets null while the report carries the missing
        // view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "MyAccount");
            return null;
        }
    }
}
