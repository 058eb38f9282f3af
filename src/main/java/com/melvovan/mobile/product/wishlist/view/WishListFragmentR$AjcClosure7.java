/*
 * AspectJ around closure that lets advice proceed into onAttach_aroundBody6 with the fragment and
 * a Context.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure7 extends AroundClosure {

	public WishListFragmentR$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Stored state holds the fragment, the Context and the join point in order. Run's
		// parameter is unused and null is returned.
		Object[] state = this.state;
		WishListFragmentR.onAttach_aroundBody6((WishListFragmentR) state[0], (Context) state[1], (JoinPoint) state[2] );
		return null;
	}
}
