/*
 * AspectJ around closure that lets advice proceed into onActivityResult_aroundBody2 with the
 * captured fragment, two int codes and an Intent.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderDetailFragment$AjcClosure3 extends AroundClosure {
	public OrderDetailFragment$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The two int arguments sit boxed in state slots 1 and 2, so Conversions.intValue unboxes
		// them before the call; slot 4 holds the JoinPoint.
		OrderDetailFragment.onActivityResult_aroundBody2(
				(OrderDetailFragment) state[0],
				Conversions.intValue(state[1]), Conversions.intValue(state[2]),
				(Intent) state[3], (JoinPoint) state[4]);
		return null;
	}
}
