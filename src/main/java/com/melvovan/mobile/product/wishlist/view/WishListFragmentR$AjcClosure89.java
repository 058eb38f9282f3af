/*
 * AspectJ around closure that lets advice proceed into refreshAfterApplyNewFilters_aroundBody88
 * for the fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure89 extends AroundClosure {

	public WishListFragmentR$AjcClosure89(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Unpacks the fragment and join point from stored state. Run's own args are ignored, and
		// null comes back.
		Object[] state = this.state;
		WishListFragmentR.refreshAfterApplyNewFilters_aroundBody88((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
