/*
 * AspectJ around closure that lets advice proceed into getShippingAddress_aroundBody74 and hand
 * back its result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure75 extends AroundClosure {
	public OrderDetailFragment$AjcClosure75(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Reads fragment and JoinPoint from slots 0 and 1; the Object result is returned directly
		// without conversion.
		Object ajc$result = OrderDetailFragment.getShippingAddress_aroundBody74(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return ajc$result;
	}
}
