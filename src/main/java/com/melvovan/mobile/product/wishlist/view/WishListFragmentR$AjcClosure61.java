/*
 * AspectJ around closure that lets advice proceed into onResume_aroundBody60 for the fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure61 extends AroundClosure {

	public WishListFragmentR$AjcClosure61(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Only two state slots are used, the fragment and the join point. Run's own args are
		// ignored, and null comes back.
		Object[] state = this.state;
		WishListFragmentR.onResume_aroundBody60((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
