/*
 * AspectJ around closure that lets advice proceed into isApplePay_aroundBody58 and hand back its
 * boolean answer.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderDetailFragment$AjcClosure59 extends AroundClosure {
	public OrderDetailFragment$AjcClosure59(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body's primitive boolean is boxed by Conversions.booleanObject because run must
		// return an Object; advice receives a Boolean from proceed.
		boolean ajc$result = OrderDetailFragment.isApplePay_aroundBody58(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return Conversions.booleanObject(ajc$result);
	}
}
