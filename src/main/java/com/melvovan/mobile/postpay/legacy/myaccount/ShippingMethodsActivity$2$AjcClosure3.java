/*
 * Packages the onButton2 body of ShippingMethodsActivity$2, which dismisses the dialog and applies
 * the selection, as an AspectJ closure.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$2$AjcClosure3 extends AroundClosure {
    public ShippingMethodsActivity$2$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // The casts follow the order onButton2 stored: handler, dialog, join point; the body's
        // void result becomes null.
        ShippingMethodsActivity$2.onButton2_aroundBody2((ShippingMethodsActivity$2) aspect, (DialogFragment) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
