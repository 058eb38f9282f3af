/*
 * AspectJ around closure that lets advice proceed into onSaveInstanceState_aroundBody8 with the
 * fragment and a Bundle.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure9 extends AroundClosure {

	public WishListFragmentR$AjcClosure9(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The state order is fragment, Bundle, then join point, all set by the constructor. Run's
		// parameter is not read.
		Object[] state = this.state;
		WishListFragmentR.onSaveInstanceState_aroundBody8((WishListFragmentR) state[0], (Bundle) state[1], (JoinPoint) state[2] );
		return null;
	}
}
