/*
 * AspectJ around closure that lets advice proceed into
 * showOrderCancelFailCustomErrorDialog_aroundBody52 with the captured fragment and a String.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure53 extends AroundClosure {
	public OrderDetailFragment$AjcClosure53(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The String in slot 1 is cast and passed as is, so a null there reaches the body
		// unchanged; slot 2 is the JoinPoint.
		OrderDetailFragment
				.showOrderCancelFailCustomErrorDialog_aroundBody52(
						(OrderDetailFragment) state[0], (String) state[1],
						(JoinPoint) state[2]);
		return null;
	}
}
