/*
 * AspectJ around closure that lets advice proceed into cancelOrder_aroundBody42, passing only the
 * captured fragment and JoinPoint.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure43 extends AroundClosure {
	public OrderDetailFragment$AjcClosure43(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// With no other arguments, the state array needs just two slots: fragment at 0, JoinPoint
		// at 1.
		OrderDetailFragment.cancelOrder_aroundBody42(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
