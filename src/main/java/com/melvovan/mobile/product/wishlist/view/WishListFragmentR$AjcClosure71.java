/*
 * AspectJ around closure that lets advice proceed into setToNormalMode_aroundBody70 and returns
 * its result.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure71 extends AroundClosure {

	public WishListFragmentR$AjcClosure71(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The fragment and join point come from the constructor's array, and the body's return
		// value is passed back.
		Object[] state = this.state;
		return WishListFragmentR.setToNormalMode_aroundBody70((WishListFragmentR) state[0], (JoinPoint) state[1] );
	}
}
