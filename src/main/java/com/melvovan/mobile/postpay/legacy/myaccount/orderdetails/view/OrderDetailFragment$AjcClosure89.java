/*
 * Around closure that runs the fragment's hideProgressDialog body once the advice proceeds, taking
 * the fragment and join point from captured state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure89 extends AroundClosure {

    public OrderDetailFragment$AjcClosure89(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // The body returns nothing, so run returns null.
        OrderDetailFragment.hideProgressDialog_aroundBody88((OrderDetailFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
