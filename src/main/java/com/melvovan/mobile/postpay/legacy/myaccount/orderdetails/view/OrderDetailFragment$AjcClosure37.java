/*
 * AspectJ around closure that lets advice proceed into updateOnClick_aroundBody36 with the
 * captured fragment and clicked View.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure37 extends AroundClosure {
	public OrderDetailFragment$AjcClosure37(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 0, 1 and 2 hold the fragment, View and JoinPoint; run ignores its own args and
		// returns null.
		OrderDetailFragment.updateOnClick_aroundBody36(
				(OrderDetailFragment) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
