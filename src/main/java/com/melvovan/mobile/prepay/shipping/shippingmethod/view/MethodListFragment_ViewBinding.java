/*
 * Connects the shipping method list fragment's continue button to its onContinueClick through a
 * debouncing click listener. This binding reads no resources, and unbind removes the listener.
 * unbind may run once.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class MethodListFragment_ViewBinding implements Unbinder {

    private MethodListFragment target;
    private View continueButton;

    public MethodListFragment_ViewBinding(final MethodListFragment target, View source) {
        this.target = target;

        continueButton = Utils.findRequiredView(source, R.id.shipping_method_btn_continue, "method 'onContinueClick'");
        continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The listener is removed as well, so later clicks stop calling onContinueClick on a
            // fragment whose binding was cleared.
            target = null;

            continueButton.setOnClickListener(null);
            continueButton = null;
        }
    }
}
