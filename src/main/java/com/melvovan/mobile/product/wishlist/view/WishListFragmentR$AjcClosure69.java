/*
 * AspectJ around closure that lets advice proceed into setToNormalMode_aroundBody68 and returns
 * its result.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure69 extends AroundClosure {

	public WishListFragmentR$AjcClosure69(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Reads the fragment and join point from stored state. Whatever the body yields is handed
		// back from run.
		Object[] state = this.state;
		return WishListFragmentR.setToNormalMode_aroundBody68((WishListFragmentR) state[0], (JoinPoint) state[1] );
	}
}
