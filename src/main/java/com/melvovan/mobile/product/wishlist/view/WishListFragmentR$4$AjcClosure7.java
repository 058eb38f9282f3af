/*
 * Holds a WishListFragmentR$4 observer, a FavoriteItemHolder and a join point, and when run passes
 * them to onComplete_aroundBody6, returning null.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$4$AjcClosure7 extends AroundClosure {

    public WishListFragmentR$4$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the order the caller packed into the state array, observer first.
        WishListFragmentR$4.onComplete_aroundBody6((com.melvovan.mobile.product.wishlist.view.WishListFragmentR$4) state[0], (FavoriteItemHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
