/*
 * AspectJ around closure that lets advice proceed into onViewCreated_aroundBody6 with the captured
 * fragment, View and Bundle.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure7 extends AroundClosure {
	public OrderDetailFragment$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot order is fragment, View, Bundle, JoinPoint; a null Bundle in slot 2 passes through
		// the cast unchanged.
		OrderDetailFragment.onViewCreated_aroundBody6(
				(OrderDetailFragment) state[0], (View) state[1],
				(Bundle) state[2], (JoinPoint) state[3]);
		return null;
	}
}
