/*
 * AspectJ around closure that lets advice proceed into refreshAfterApplyNewFilters_aroundBody90
 * for the fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure91 extends AroundClosure {

	public WishListFragmentR$AjcClosure91(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The fragment and join point are read from the array passed at construction. Run returns
		// null.
		Object[] state = this.state;
		WishListFragmentR.refreshAfterApplyNewFilters_aroundBody90((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
