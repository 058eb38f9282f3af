/*
 * Stores the observer, the FavoriteItemHolder and the join point for the success path. When the
 * advice proceeds, run calls WishListFragmentR$4.onComplete_aroundBody2 rather than the error
 * body.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$4$AjcClosure3 extends AroundClosure {
    public WishListFragmentR$4$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$4.onComplete_aroundBody2((WishListFragmentR$4)state[0], (FavoriteItemHolder)state[1], (JoinPoint)state[2]);
        return null;
    }
}
