/*
 * Packages ShippingMethodsActivity$4.onResponse_aroundBody0 as an AspectJ closure that carries a
 * Retrofit Call and Response.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class ShippingMethodsActivity$4$AjcClosure1 extends AroundClosure {
    public ShippingMethodsActivity$4$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads four state slots (callback instance, Call, Response and JoinPoint), then returns
        // null for the void body.
        Object aspect = this.state[0];
        ShippingMethodsActivity$4.onResponse_aroundBody0((ShippingMethodsActivity$4) aspect, (Call) this.state[1], (Response) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
