/*
 * Holds the observer, the FavoriteItemHolder and the join point from the typed
 * WishListFragmentR$3.onComplete and, when run, passes them to onComplete_aroundBody2.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$3$AjcClosure3 extends AroundClosure {

    public WishListFragmentR$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the array built in the typed onComplete, and null is returned because
        // the body is void.
        WishListFragmentR$3.onComplete_aroundBody2((com.melvovan.mobile.product.wishlist.view.WishListFragmentR$3) state[0], (FavoriteItemHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
