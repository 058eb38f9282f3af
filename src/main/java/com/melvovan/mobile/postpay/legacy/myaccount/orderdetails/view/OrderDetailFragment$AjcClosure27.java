/*
 * AspectJ around closure that lets advice proceed into
 * OrderDetailFragment.getBillingAddress_aroundBody26 with the fragment and Addr captured when the
 * closure was built.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.view;

import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.Addr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailFragment$AjcClosure27 extends AroundClosure {
	public OrderDetailFragment$AjcClosure27(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Arguments come from this.state, not the run parameter: slot 0 is the fragment, slot 1
		// the Addr, slot 2 the JoinPoint; null is returned because no result is passed back.
		OrderDetailFragment.getBillingAddress_aroundBody26(
				(OrderDetailFragment) state[0], (Addr) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
