/*
 * AspectJ around closure that lets advice proceed into getOrderCart_aroundBody34 with the captured
 * fragment and OrderCart.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderCart;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure35 extends AroundClosure {
	public OrderDetailFragment$AjcClosure35(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 is the fragment, slot 1 the OrderCart, slot 2 the JoinPoint; null goes back to
		// the advice since no result is returned.
		OrderDetailFragment.getOrderCart_aroundBody34(
				(OrderDetailFragment) state[0], (OrderCart) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
