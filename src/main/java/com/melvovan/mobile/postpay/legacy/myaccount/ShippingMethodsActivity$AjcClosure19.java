/*
 * Packages callGetShipMethodsByOrder as an AspectJ closure for CrashHandleAspect to invoke.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure19 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure19(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // Needs only the activity and join point, because the body reads everything else from
        // activity fields.
        ShippingMethodsActivity.callGetShipMethodsByOrder_aroundBody18((ShippingMethodsActivity) aspect, (JoinPoint) this.state[1]);
        return null;
    }
}
