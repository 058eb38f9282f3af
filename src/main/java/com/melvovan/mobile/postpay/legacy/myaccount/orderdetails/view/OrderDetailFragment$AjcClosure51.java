/*
 * AspectJ around closure that lets advice proceed into
 * showOrderCancelFailInternalErrorDialog_aroundBody50 for the captured fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure51 extends AroundClosure {
	public OrderDetailFragment$AjcClosure51(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 holds the fragment and slot 1 the JoinPoint; null is returned to the advice.
		OrderDetailFragment.showOrderCancelFailInternalErrorDialog_aroundBody50(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
