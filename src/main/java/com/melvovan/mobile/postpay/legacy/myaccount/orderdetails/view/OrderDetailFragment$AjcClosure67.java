/*
 * AspectJ around closure that lets advice proceed into
 * completePaymentForOrdersNeedingWebViewPostData_aroundBody66 for the captured fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure67 extends AroundClosure {
	public OrderDetailFragment$AjcClosure67(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Uses slot 0 for the fragment and slot 1 for the JoinPoint; null is returned as no result
		// is passed back.
		OrderDetailFragment
				.completePaymentForOrdersNeedingWebViewPostData_aroundBody66(
						(OrderDetailFragment) state[0], (JoinPoint) state[1]);
		return null;
	}
}
