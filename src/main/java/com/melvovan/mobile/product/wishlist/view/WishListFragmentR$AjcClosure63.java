/*
 * AspectJ around closure that lets advice proceed into onResume_aroundBody62 for the fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure63 extends AroundClosure {

	public WishListFragmentR$AjcClosure63(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The fragment and join point are read from the array given to the constructor. Run's args
		// go unused.
		Object[] state = this.state;
		WishListFragmentR.onResume_aroundBody62((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
