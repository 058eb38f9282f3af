/*
 * AspectJ around closure that lets advice proceed into hideAnyText_aroundBody82 for the fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure83 extends AroundClosure {

	public WishListFragmentR$AjcClosure83(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Reads the fragment and join point from the constructor's array. The args parameter is
		// left unused, and null is returned.
		Object[] state = this.state;
		WishListFragmentR.hideAnyText_aroundBody82((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
