/*
 * AspectJ around closure that lets advice proceed into bindViews_aroundBody56 with the fragment
 * and a View.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure57 extends AroundClosure {

	public WishListFragmentR$AjcClosure57(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Reads the fragment, the View and the join point from stored state. Run's parameter is
		// ignored and null is returned.
		Object[] state = this.state;
		WishListFragmentR.bindViews_aroundBody56((WishListFragmentR) state[0], (View) state[1], (JoinPoint) state[2] );
		return null;
	}
}
