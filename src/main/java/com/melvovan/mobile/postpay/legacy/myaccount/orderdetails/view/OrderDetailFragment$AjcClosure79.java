/*
 * AspectJ around closure that lets advice proceed into setTextWithUnderline_aroundBody78 with the
 * captured fragment, a TextView and an int.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderDetailFragment$AjcClosure79 extends AroundClosure {
	public OrderDetailFragment$AjcClosure79(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The int sits boxed in state slot 2, so Conversions.intValue unboxes it before the call;
		// slot 1 is the TextView, slot 3 the JoinPoint.
		OrderDetailFragment.setTextWithUnderline_aroundBody78(
				(OrderDetailFragment) state[0], (TextView) state[1],
				Conversions.intValue(state[2]), (JoinPoint) state[3]);
		return null;
	}
}
