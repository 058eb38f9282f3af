/*
 * AspectJ around closure that lets advice proceed into onActivityResult_aroundBody84 with two int
 * codes and an Intent.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure85 extends AroundClosure {

	public WishListFragmentR$AjcClosure85(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// state[1] and state[2] hold boxed ints, which Conversions.intValue unboxes. state[3] is
		// the Intent and state[4] the join point.
		Object[] state = this.state;
		WishListFragmentR.onActivityResult_aroundBody84((WishListFragmentR) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4] );
		return null;
	}
}
