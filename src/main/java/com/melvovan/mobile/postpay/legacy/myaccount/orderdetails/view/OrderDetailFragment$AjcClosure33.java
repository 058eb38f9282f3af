/*
 * AspectJ around closure that lets advice proceed into getPaymentMethod_aroundBody32 with the
 * captured fragment and PaymMethod.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.PaymMethod;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure33 extends AroundClosure {
	public OrderDetailFragment$AjcClosure33(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Values are read from the state array handed to the constructor; the args passed to run
		// are ignored, so changing them has no effect.
		OrderDetailFragment.getPaymentMethod_aroundBody32(
				(OrderDetailFragment) state[0], (PaymMethod) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
