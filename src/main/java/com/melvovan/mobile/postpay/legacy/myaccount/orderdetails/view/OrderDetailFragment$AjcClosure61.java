package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ around closure that lets advice proceed into
 * isAlipaySdkNeededForCompletePayment_aroundBody60 with the captured fragment and View.
 */
public class OrderDetailFragment$AjcClosure61 extends AroundClosure {
	public OrderDetailFragment$AjcClosure61(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 0 is the fragment, slot 1 the View, slot 2 the JoinPoint; the primitive boolean
		// result is boxed into a Boolean so it can be returned as an Object.
		boolean ajc$result = OrderDetailFragment
				.isAlipaySdkNeededForCompletePayment_aroundBody60(
						(OrderDetailFragment) state[0], (View) state[1],
						(JoinPoint) state[2]);
		return Conversions.booleanObject(ajc$result);
	}
}
