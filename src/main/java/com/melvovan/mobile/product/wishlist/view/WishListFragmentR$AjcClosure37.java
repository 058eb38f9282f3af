/*
 * AspectJ around closure that lets advice proceed into updateMoveProducts_aroundBody36 for a
 * fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure37 extends AroundClosure {

	public WishListFragmentR$AjcClosure37(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// state[0] is the fragment and state[1] is the join point. Run's args are not read, and
		// run returns null.
		Object[] state = this.state;
		WishListFragmentR.updateMoveProducts_aroundBody36((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
