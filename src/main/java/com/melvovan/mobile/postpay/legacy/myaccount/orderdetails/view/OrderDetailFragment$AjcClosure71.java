/*
 * AspectJ around closure that lets advice proceed into getOrderNumber_aroundBody70 and pass back
 * its result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure71 extends AroundClosure {
	public OrderDetailFragment$AjcClosure71(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body's result is already an Object reference, so it is returned as is with no
		// boxing.
		Object ajc$result = OrderDetailFragment.getOrderNumber_aroundBody70(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return ajc$result;
	}
}
