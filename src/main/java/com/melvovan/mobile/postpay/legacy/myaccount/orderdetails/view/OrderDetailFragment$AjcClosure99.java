/*
 * Around closure for the createRmaLabel lambda that receives an RmaInfo, replaying the fragment,
 * that info and the join point from captured state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.RmaInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure99 extends AroundClosure {

    public OrderDetailFragment$AjcClosure99(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // Each state slot is cast to the body's parameter type in turn, so construction must
        // supply exactly this order.
        OrderDetailFragment._lambda$createRmaLabel$2_aroundBody98((OrderDetailFragment) this.state[0], (RmaInfo) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
