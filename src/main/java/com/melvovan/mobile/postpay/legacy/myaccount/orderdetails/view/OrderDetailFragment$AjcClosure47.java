/*
 * AspectJ around closure that lets advice proceed into dismissLoadingBar_aroundBody46 for the
 * captured fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure47 extends AroundClosure {
	public OrderDetailFragment$AjcClosure47(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only two state slots are read, fragment then JoinPoint; the run argument array is
		// unused.
		OrderDetailFragment.dismissLoadingBar_aroundBody46(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
