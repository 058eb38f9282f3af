/*
 * AspectJ around closure that lets advice proceed into updateProductList_aroundBody42 for a
 * fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure43 extends AroundClosure {

	public WishListFragmentR$AjcClosure43(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The state array carries the fragment and the join point in that order. Nothing from
		// run's args is used.
		Object[] state = this.state;
		WishListFragmentR.updateProductList_aroundBody42((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
