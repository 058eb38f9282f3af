/*
 * Connects the payment method list fragment to its layout. A click on the continue button calls
 * the fragment's onContinueClick, and the server-unavailable error text is read once into the
 * fragment. unbind removes the click listener, and calling it a second time throws.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class PaymentMethodListFragment_ViewBinding implements Unbinder {

    private PaymentMethodListFragment target;
    private View continueButton;

    public PaymentMethodListFragment_ViewBinding(final PaymentMethodListFragment target, View source) {
        this.target = target;

        continueButton = Utils.findRequiredView(source, R.id.payment_method_btn_continue, "method 'onContinueClick'");
        // DebouncingOnClickListener ignores clicks that come right after one it has just handled,
        // so a quick double tap reaches onContinueClick only once.
        continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueClick();
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();

        //noinspection ResourceType
        target.stringErrorServerUnavailable = resources.getString(R.string.network_error_server_unavailable);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            // Without this, a later click would still call onContinueClick on the unbound
            // fragment.
            continueButton.setOnClickListener(null);
            continueButton = null;
        }
    }
}
