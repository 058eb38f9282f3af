/*
 * AspectJ around closure that lets advice proceed into showOrderDetailLoadingBar_aroundBody44 for
 * the captured fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure45 extends AroundClosure {
	public OrderDetailFragment$AjcClosure45(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 supplies the fragment and slot 1 the JoinPoint; null is returned because nothing
		// is passed back.
		OrderDetailFragment.showOrderDetailLoadingBar_aroundBody44(
				(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
