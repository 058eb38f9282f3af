/*
 * Packages getQueryOptions as an AspectJ closure whose result, the query map, is passed back.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure17 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure17(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // Unlike the void closures, this returns the body's map so getQueryOptions can cast and
        // return it.
        return ShippingMethodsActivity.getQueryOptions_aroundBody16((ShippingMethodsActivity) aspect, (JoinPoint) this.state[1]);
    }
}
