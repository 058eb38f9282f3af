/*
 * AspectJ around closure that lets advice proceed into updateEditMode_aroundBody74 with the
 * fragment and a boolean flag.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure75 extends AroundClosure {

	public WishListFragmentR$AjcClosure75(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The flag sits boxed in state[1], and Conversions.booleanValue turns it back into a
		// primitive. state[2] is the join point.
		Object[] state = this.state;
		WishListFragmentR.updateEditMode_aroundBody74((WishListFragmentR) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2] );
		return null;
	}
}
