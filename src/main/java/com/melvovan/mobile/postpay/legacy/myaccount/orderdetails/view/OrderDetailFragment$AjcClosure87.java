/*
 * Around closure for the two-string showProgressDialog body, replaying the fragment, both strings
 * and the join point from captured state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure87 extends AroundClosure {

    public OrderDetailFragment$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // Both strings are cast separately, so their order in state must match the body's
        // parameters.
        OrderDetailFragment.showProgressDialog_aroundBody86((OrderDetailFragment) this.state[0], (String) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
