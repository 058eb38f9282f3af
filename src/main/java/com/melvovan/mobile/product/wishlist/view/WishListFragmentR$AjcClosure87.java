/*
 * AspectJ around closure that lets advice proceed into onActivityResult_aroundBody86 with two int
 * codes and an Intent.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure87 extends AroundClosure {

	public WishListFragmentR$AjcClosure87(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Both codes are stored boxed in the Object state array, so Conversions.intValue unboxes
		// each one. The Intent and join point follow them.
		Object[] state = this.state;
		WishListFragmentR.onActivityResult_aroundBody86((WishListFragmentR) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4] );
		return null;
	}
}
