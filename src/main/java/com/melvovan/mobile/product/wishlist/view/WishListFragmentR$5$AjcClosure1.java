/*
 * Closure that takes a WishListFragmentR$5, a UgcFavoriteItems and a JoinPoint from its captured
 * state and runs onComplete_aroundBody0, the innermost page-append body, returning null.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$5$AjcClosure1
extends AroundClosure {
    public WishListFragmentR$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$5.onComplete_aroundBody0((WishListFragmentR$5)state[0], (UgcFavoriteItems)state[1], (JoinPoint)state[2]);
        return null;
    }
}
