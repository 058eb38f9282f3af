/*
 * AspectJ around closure that lets advice proceed into updateEditMode_aroundBody72 with the
 * fragment and a boolean flag.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure73 extends AroundClosure {

	public WishListFragmentR$AjcClosure73(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// state[1] holds the flag boxed, because state is an Object array.
		// Conversions.booleanValue unboxes it to the primitive before the call.
		Object[] state = this.state;
		WishListFragmentR.updateEditMode_aroundBody72((WishListFragmentR) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2] );
		return null;
	}
}
