/*
 * AspectJ around closure that lets advice proceed into updateMoveProducts_aroundBody38 for a
 * fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure39 extends AroundClosure {

	public WishListFragmentR$AjcClosure39(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The fragment and join point come from state set by the constructor, not from run's args.
		// The result is null.
		Object[] state = this.state;
		WishListFragmentR.updateMoveProducts_aroundBody38((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
