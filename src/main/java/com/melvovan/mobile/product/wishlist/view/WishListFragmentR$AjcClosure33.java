/*
 * AspectJ around closure that lets advice proceed into deleteProductsFromWishList_aroundBody32 on
 * a wish list fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure33 extends AroundClosure {

	public WishListFragmentR$AjcClosure33(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Reads the fragment, the list and the join point from stored state. The args parameter of
		// run is ignored.
		Object[] state = this.state;
		WishListFragmentR.deleteProductsFromWishList_aroundBody32((WishListFragmentR) state[0], (List) state[1], (JoinPoint) state[2] );
		return null;
	}
}
