/*
 * Around closure for the loading-bar lambda body, replaying the fragment and join point from state
 * when the advice proceeds.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure93 extends AroundClosure {

    public OrderDetailFragment$AjcClosure93(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // This body returns nothing, so null is returned.
        OrderDetailFragment._lambda$showOrderDetailLoadingBar$5_aroundBody92((OrderDetailFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
