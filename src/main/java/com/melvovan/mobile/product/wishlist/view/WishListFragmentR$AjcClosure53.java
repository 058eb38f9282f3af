/*
 * AspectJ around closure that lets advice proceed into onCreateView_aroundBody52 and passes that
 * body's return value back.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure53 extends AroundClosure {

	public WishListFragmentR$AjcClosure53(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// State order is fragment, inflater, container, Bundle, join point. The body's result is
		// returned from run, so advice can hand it on.
		Object[] state = this.state;
		return WishListFragmentR.onCreateView_aroundBody52((WishListFragmentR) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4] );
	}
}
