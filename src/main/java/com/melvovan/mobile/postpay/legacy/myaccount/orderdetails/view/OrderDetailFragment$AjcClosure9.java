/*
 * Around closure that defers the fragment's onResume body until the AspectJ advice proceeds, using
 * the fragment and join point captured at construction.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure9 extends AroundClosure {

    public OrderDetailFragment$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        OrderDetailFragment.onResume_aroundBody8((OrderDetailFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
