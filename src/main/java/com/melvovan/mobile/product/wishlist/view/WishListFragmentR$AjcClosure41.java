/*
 * AspectJ around closure that lets advice proceed into updateProductList_aroundBody40 for a
 * fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure41 extends AroundClosure {

	public WishListFragmentR$AjcClosure41(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The call uses the stored state, with the fragment first and the join point second. Run's
		// parameter is ignored, and null comes back.
		Object[] state = this.state;
		WishListFragmentR.updateProductList_aroundBody40((WishListFragmentR) state[0], (JoinPoint) state[1] );
		return null;
	}
}
