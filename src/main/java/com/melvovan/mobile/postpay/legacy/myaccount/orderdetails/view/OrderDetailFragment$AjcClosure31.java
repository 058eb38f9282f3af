/*
 * AspectJ around closure that lets advice proceed into getShippingMethod_aroundBody30 with the
 * captured fragment and List.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure31 extends AroundClosure {
	public OrderDetailFragment$AjcClosure31(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The List cast is raw and unchecked, so element types are not verified here; slot 2
		// carries the JoinPoint.
		OrderDetailFragment.getShippingMethod_aroundBody30(
				(OrderDetailFragment) state[0], (List) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
