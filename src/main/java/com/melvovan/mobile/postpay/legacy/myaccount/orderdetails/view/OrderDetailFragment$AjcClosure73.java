/*
 * AspectJ around closure that lets advice proceed into getRegion_aroundBody72 and return its int
 * result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderDetailFragment$AjcClosure73 extends AroundClosure {
	public OrderDetailFragment$AjcClosure73(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The primitive int is boxed by Conversions.intObject, so the advice receives an Integer
		// from proceed and must unbox it.
		int ajc$result = OrderDetailFragment.getRegion_aroundBody72(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return Conversions.intObject(ajc$result);
	}
}
