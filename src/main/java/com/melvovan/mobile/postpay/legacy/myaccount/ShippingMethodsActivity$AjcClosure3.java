/*
 * Packages the onDestroy body of ShippingMethodsActivity as an AspectJ closure for
 * CrashHandleAspect.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure3 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // Slot 0 is the activity and slot 1 the join point; the void body yields null.
        ShippingMethodsActivity.onDestroy_aroundBody2((ShippingMethodsActivity) aspect, (JoinPoint) this.state[1]);
        return null;
    }
}
