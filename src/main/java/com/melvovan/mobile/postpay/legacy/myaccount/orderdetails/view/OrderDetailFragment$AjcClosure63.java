/*
 * AspectJ around closure that lets advice proceed into completePaymentForAlipayOrders_aroundBody62
 * with the fragment and two further values.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure63 extends AroundClosure {
	public OrderDetailFragment$AjcClosure63(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 1 and 2 are passed as plain Object with no cast; slot 3 holds the JoinPoint.
		OrderDetailFragment.completePaymentForAlipayOrders_aroundBody62(
				(OrderDetailFragment) state[0], state[1], state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
