/*
 * Closure for CreateBasketFragmentR$2's Retrofit response callback. Running it passes the
 * callback, Call, Response and join point from state slots 0 to 3 to onResponse_aroundBody0.
 */
package com.melvovan.mobile.prepay.cart.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class CreateBasketFragmentR$2$AjcClosure1 extends AroundClosure {
    public CreateBasketFragmentR$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CreateBasketFragmentR$2.onResponse_aroundBody0((CreateBasketFragmentR$2)state[0], (Call)state[1], (Response)state[2], (JoinPoint)state[3]);
        return null;
    }
}
