/*
 * AspectJ around closure that lets advice proceed into showOrderCancelSuccessDialog_aroundBody48
 * for the captured fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure49 extends AroundClosure {
	public OrderDetailFragment$AjcClosure49(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Fragment from slot 0 and JoinPoint from slot 1; the closure yields null to the advice.
		OrderDetailFragment.showOrderCancelSuccessDialog_aroundBody48(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
