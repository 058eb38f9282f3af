/*
 * Around closure that lets the advice resume the fragment's initView body, passing along the
 * Android View stored in state with the fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure91 extends AroundClosure {

    public OrderDetailFragment$AjcClosure91(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        // The View sits between the fragment and the join point, matching the body's parameter
        // order.
        OrderDetailFragment.initView_aroundBody90((OrderDetailFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
