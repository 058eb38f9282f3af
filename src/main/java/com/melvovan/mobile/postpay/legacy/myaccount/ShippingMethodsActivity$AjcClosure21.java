/*
 * Packages callPutShipMethodByOrder as an AspectJ closure for CrashHandleAspect.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure21 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure21(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // The body reads the order number and selected service ID from the activity, so only the
        // activity and the join point are stored.
        ShippingMethodsActivity.callPutShipMethodByOrder_aroundBody20((ShippingMethodsActivity) aspect, (JoinPoint) this.state[1]);
        return null;
    }
}
