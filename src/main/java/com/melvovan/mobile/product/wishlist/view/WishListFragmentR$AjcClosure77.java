/*
 * AspectJ around closure that lets advice proceed into getSelectedList_aroundBody76 and returns
 * the value it produces.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure77 extends AroundClosure {

	public WishListFragmentR$AjcClosure77(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The fragment and join point are taken from state, and the body's result becomes run's
		// return value.
		Object[] state = this.state;
		return WishListFragmentR.getSelectedList_aroundBody76((WishListFragmentR) state[0], (JoinPoint) state[1] );
	}
}
