/*
 * AspectJ around closure that, when the advice proceeds, runs the fragment's progress-dialog init
 * body with the arguments captured at construction.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure83 extends AroundClosure {

    public OrderDetailFragment$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // The slot order is fixed: the fragment comes first and the join point last.
        OrderDetailFragment.initProgressDialog_aroundBody82((OrderDetailFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
