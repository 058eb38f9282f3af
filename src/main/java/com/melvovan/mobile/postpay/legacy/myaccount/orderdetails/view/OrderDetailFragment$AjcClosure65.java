/*
 * AspectJ around closure that lets advice proceed into
 * isWebViewPostDataNeededForCompletePayment_aroundBody64 and return its boolean.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderDetailFragment$AjcClosure65 extends AroundClosure {
	public OrderDetailFragment$AjcClosure65(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only the fragment and JoinPoint are read; the boolean result is boxed via
		// Conversions.booleanObject so run can return it as an Object.
		boolean ajc$result = OrderDetailFragment
				.isWebViewPostDataNeededForCompletePayment_aroundBody64(
						(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return Conversions.booleanObject(ajc$result);
	}
}
