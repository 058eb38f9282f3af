/*
 * Packages the applyChanges body of ShippingMethodsActivity as an AspectJ closure for
 * CrashHandleAspect.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure11 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // Only two slots are used, the activity and the join point, because applyChanges takes no
        // arguments.
        ShippingMethodsActivity.applyChanges_aroundBody10((ShippingMethodsActivity) aspect, (JoinPoint) this.state[1]);
        return null;
    }
}
