/*
 * AspectJ around closure that lets advice proceed into setFolderNameTitle_aroundBody46 with a
 * String argument.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure47 extends AroundClosure {

	public WishListFragmentR$AjcClosure47(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The order is fragment, String, join point, taken from the constructor's array. Run hands
		// back null.
		Object[] state = this.state;
		WishListFragmentR.setFolderNameTitle_aroundBody46((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2] );
		return null;
	}
}
