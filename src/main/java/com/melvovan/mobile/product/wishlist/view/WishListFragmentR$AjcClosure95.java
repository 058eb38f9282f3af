/*
 * AspectJ around closure that lets advice proceed into refreshAfterFolderSelection_aroundBody94
 * with the fragment and an Intent.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure95 extends AroundClosure {

	public WishListFragmentR$AjcClosure95(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Reads the fragment, the Intent and the join point from state captured at construction.
		// The args parameter is ignored.
		Object[] state = this.state;
		WishListFragmentR.refreshAfterFolderSelection_aroundBody94((WishListFragmentR) state[0], (Intent) state[1], (JoinPoint) state[2] );
		return null;
	}
}
