/*
 * AspectJ around closure that lets advice proceed into bindViews_aroundBody58 with the fragment
 * and a View.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure59 extends AroundClosure {

	public WishListFragmentR$AjcClosure59(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The state array supplies fragment, View and join point in order. Nothing is taken from
		// run's args.
		Object[] state = this.state;
		WishListFragmentR.bindViews_aroundBody58((WishListFragmentR) state[0], (View) state[1], (JoinPoint) state[2] );
		return null;
	}
}
