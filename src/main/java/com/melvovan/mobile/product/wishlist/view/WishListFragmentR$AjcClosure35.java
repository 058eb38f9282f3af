/*
 * AspectJ around closure that lets advice proceed into deleteProductsFromWishList_aroundBody34 on
 * a wish list fragment.
 */
package com.melvovan.mobile.product.wishlist.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure35 extends AroundClosure {

	public WishListFragmentR$AjcClosure35(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The state captured at construction holds the fragment, then the list, then the join
		// point. Run's own args go unused.
		Object[] state = this.state;
		WishListFragmentR.deleteProductsFromWishList_aroundBody34((WishListFragmentR) state[0], (List) state[1], (JoinPoint) state[2] );
		return null;
	}
}
