/*
 * AspectJ around closure that lets advice proceed into onCreate_aroundBody48, passing the fragment
 * and its Bundle.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure49 extends AroundClosure {

	public WishListFragmentR$AjcClosure49(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Unpacks the fragment, the Bundle and the join point from stored state. The args
		// parameter is unused and null is returned.
		Object[] state = this.state;
		WishListFragmentR.onCreate_aroundBody48((WishListFragmentR) state[0], (Bundle) state[1], (JoinPoint) state[2] );
		return null;
	}
}
