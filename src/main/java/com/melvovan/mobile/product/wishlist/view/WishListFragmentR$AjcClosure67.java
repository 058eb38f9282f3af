/*
 * AspectJ around closure that lets advice proceed into setToEditMode_aroundBody66 and returns its
 * result.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure67 extends AroundClosure {

	public WishListFragmentR$AjcClosure67(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Uses state[0] as the fragment and state[1] as the join point, and returns the body's
		// value to the advice.
		Object[] state = this.state;
		return WishListFragmentR.setToEditMode_aroundBody66((WishListFragmentR) state[0], (JoinPoint) state[1] );
	}
}
