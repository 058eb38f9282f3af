/*
 * AspectJ around closure that lets advice proceed into getAddress_aroundBody28, which receives an
 * Addr and seven TextViews taken from the captured state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.widget.TextView;

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.Addr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure29 extends AroundClosure {
	public OrderDetailFragment$AjcClosure29(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot order must match the body's parameters: fragment at 0, Addr at 1, TextViews at 2
		// through 8, JoinPoint at 9; a reordered array fails here with ClassCastException.
		OrderDetailFragment.getAddress_aroundBody28(
				(OrderDetailFragment) state[0], (Addr) state[1],
				(TextView) state[2], (TextView) state[3], (TextView) state[4],
				(TextView) state[5], (TextView) state[6], (TextView) state[7],
				(TextView) state[8], (JoinPoint) state[9]);
		return null;
	}
}
