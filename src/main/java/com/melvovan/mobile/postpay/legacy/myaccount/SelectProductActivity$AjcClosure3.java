/*
 * Closure for callGetRmaProductListApi: run forwards the activity, the order number and the join
 * point from state to the body that enqueues the request, then returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure3 extends AroundClosure {
    public SelectProductActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectProductActivity.callGetRmaProductListApi_aroundBody2((SelectProductActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
