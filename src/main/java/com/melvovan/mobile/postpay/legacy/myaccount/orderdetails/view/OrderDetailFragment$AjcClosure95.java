/*
 * Around closure for the setupItem lambda body that takes a String; unlike the closures for void
 * bodies, it hands the body's result back to the advice.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure95 extends AroundClosure {

    public OrderDetailFragment$AjcClosure95(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        return OrderDetailFragment._lambda$setupItem$4_aroundBody94((OrderDetailFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
