/*
 * AspectJ around closure that lets advice proceed into hideAnyText_aroundBody80 for the fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure81 extends AroundClosure {

	public WishListFragmentR$AjcClosure81(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The fragment and join point come from stored state, not from run's args. Run returns
		// null.
		Object[] state = this.state;
		WishListFragmentR.hideAnyText_aroundBody80((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
