/*
 * AspectJ around closure that lets advice proceed into refreshAfterFolderSelection_aroundBody92
 * with the fragment and an Intent.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure93 extends AroundClosure {

	public WishListFragmentR$AjcClosure93(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Stored state supplies the fragment, the Intent and the join point in that order. Run's
		// args go unused, and null is returned.
		Object[] state = this.state;
		WishListFragmentR.refreshAfterFolderSelection_aroundBody92((WishListFragmentR) state[0], (Intent) state[1], (JoinPoint) state[2] );
		return null;
	}
}
