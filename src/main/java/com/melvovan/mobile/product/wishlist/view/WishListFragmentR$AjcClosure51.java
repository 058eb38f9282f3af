/*
 * AspectJ around closure that lets advice proceed into onCreate_aroundBody50, passing the fragment
 * and its Bundle.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure51 extends AroundClosure {

	public WishListFragmentR$AjcClosure51(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The fragment, Bundle and join point come from the constructor's array in that order.
		// Run's own args are ignored.
		Object[] state = this.state;
		WishListFragmentR.onCreate_aroundBody50((WishListFragmentR) state[0], (Bundle) state[1], (JoinPoint) state[2] );
		return null;
	}
}
