/*
 * AspectJ around closure that lets advice proceed into canCreateWholeOrderRMA_aroundBody76 and
 * return its boolean result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderDetailFragment$AjcClosure77 extends AroundClosure {
	public OrderDetailFragment$AjcClosure77(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Takes the fragment from slot 0 and JoinPoint from slot 1; the boolean is boxed by
		// Conversions.booleanObject so run can return it as an Object.
		boolean ajc$result = OrderDetailFragment.canCreateWholeOrderRMA_aroundBody76(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return Conversions.booleanObject(ajc$result);
	}
}
