/*
 * Packages the onCreate body of ShippingMethodsActivity as an AspectJ closure, carrying the
 * saved-instance Bundle.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure1 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // Slot 0 is the activity, slot 1 the Bundle, which is null on a first launch, and slot 2
        // the join point.
        ShippingMethodsActivity.onCreate_aroundBody0((ShippingMethodsActivity) aspect, (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
