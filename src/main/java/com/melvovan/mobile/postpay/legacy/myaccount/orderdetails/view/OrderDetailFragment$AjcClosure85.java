/*
 * Around closure that lets the advice resume the single-string showProgressDialog body, replaying
 * the fragment and text stored in its state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure85 extends AroundClosure {

    public OrderDetailFragment$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // The args passed to run are unused, and a state array in the wrong order would fail here
        // with a ClassCastException.
        OrderDetailFragment.showProgressDialog_aroundBody84((OrderDetailFragment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
