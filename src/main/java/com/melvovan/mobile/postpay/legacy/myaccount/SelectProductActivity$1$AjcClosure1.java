/*
 * Around-closure that lets the crash-handling aspect run the onResponse body of the
 * order-product-list callback; run unpacks the callback, Retrofit call, response and join point
 * from state, then returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class SelectProductActivity$1$AjcClosure1 extends AroundClosure {
    public SelectProductActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectProductActivity$1.onResponse_aroundBody0((SelectProductActivity$1) state[0], (Call) state[1], (Response) state[2], (JoinPoint) state[3]);
        return null;
    }
}
