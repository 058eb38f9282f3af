/*
 * Acts as the AspectJ around-closure for a second addToCart join point, forwarding the stored
 * state to WishListFragmentR.addToCart_aroundBody172 when run.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import com.melvovan.mobile.service.prepay.model.Module;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure173 extends AroundClosure {
    public WishListFragmentR$AjcClosure173(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The casts fail unless state holds the fragment, View, String, Module and JoinPoint in
        // order.
        WishListFragmentR.addToCart_aroundBody172((WishListFragmentR) state[0], (View) state[1], (String) state[2], (Module) state[3], (JoinPoint) state[4]);
        return null;
    }
}
