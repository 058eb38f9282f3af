/*
 * Closure that unpacks the same three state entries and calls onComplete_aroundBody2, which adds
 * the legacy-module interception layer around the page-append body; the args given to run are
 * ignored.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$5$AjcClosure3
extends AroundClosure {
    public WishListFragmentR$5$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$5.onComplete_aroundBody2((WishListFragmentR$5)state[0], (UgcFavoriteItems)state[1], (JoinPoint)state[2]);
        return null;
    }
}
