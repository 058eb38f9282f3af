/*
 * AspectJ around closure that lets advice proceed into onCreateView_aroundBody54 and returns
 * whatever that body produces.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure55 extends AroundClosure {

	public WishListFragmentR$AjcClosure55(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Five state slots are unpacked: fragment, LayoutInflater, ViewGroup, Bundle and join
		// point. Run's args parameter is not used, and the body's result is returned.
		Object[] state = this.state;
		return WishListFragmentR.onCreateView_aroundBody54((WishListFragmentR) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4] );
	}
}
