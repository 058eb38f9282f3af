/*
 * AspectJ around closure that lets advice proceed into setToEditMode_aroundBody64 and returns its
 * result.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure65 extends AroundClosure {

	public WishListFragmentR$AjcClosure65(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Fragment and join point come from stored state, and the body's value is passed back
		// through run.
		Object[] state = this.state;
		return WishListFragmentR.setToEditMode_aroundBody64((WishListFragmentR) state[0], (JoinPoint) state[1] );
	}
}
