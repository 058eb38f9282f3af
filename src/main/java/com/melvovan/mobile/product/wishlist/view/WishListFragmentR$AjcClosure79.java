/*
 * AspectJ around closure that lets advice proceed into getSelectedList_aroundBody78 and returns
 * the value it produces.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure79 extends AroundClosure {

	public WishListFragmentR$AjcClosure79(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Uses state[0] and state[1] as fragment and join point. Run's args are ignored, and the
		// body's value is returned.
		Object[] state = this.state;
		return WishListFragmentR.getSelectedList_aroundBody78((WishListFragmentR) state[0], (JoinPoint) state[1] );
	}
}
