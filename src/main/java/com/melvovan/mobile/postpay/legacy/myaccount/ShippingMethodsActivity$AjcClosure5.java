/*
 * Packages onBackPressed, which closes the screen with a slide-out animation, as an AspectJ
 * closure.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure5 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // Reads the activity and join point from the stored state; the run argument is not used.
        ShippingMethodsActivity.onBackPressed_aroundBody4((ShippingMethodsActivity) aspect, (JoinPoint) this.state[1]);
        return null;
    }
}
