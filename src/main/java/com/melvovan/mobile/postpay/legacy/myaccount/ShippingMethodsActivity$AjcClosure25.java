/*
 * Packages access$100 as a closure that returns the activity's currently selected service ID.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure25 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // The returned String is null when no service ID was passed or selected.
        return ShippingMethodsActivity.access$100_aroundBody24((ShippingMethodsActivity) aspect, (JoinPoint) this.state[1]);
    }
}
