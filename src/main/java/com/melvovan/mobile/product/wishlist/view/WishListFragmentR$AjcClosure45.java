/*
 * AspectJ around closure that lets advice proceed into setFolderNameTitle_aroundBody44 with a
 * String argument.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure45 extends AroundClosure {

	public WishListFragmentR$AjcClosure45(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// State holds the fragment, then the String passed on as the title argument, then the join
		// point. Run's args are ignored.
		Object[] state = this.state;
		WishListFragmentR.setFolderNameTitle_aroundBody44((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2] );
		return null;
	}
}
