/*
 * AspectJ around closure that lets advice proceed into onAttach_aroundBody4 with the fragment and
 * a Context.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure5 extends AroundClosure {

	public WishListFragmentR$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// state[0] is the fragment, state[1] the Context and state[2] the join point. Run's args
		// are not consulted.
		Object[] state = this.state;
		WishListFragmentR.onAttach_aroundBody4((WishListFragmentR) state[0], (Context) state[1], (JoinPoint) state[2] );
		return null;
	}
}
