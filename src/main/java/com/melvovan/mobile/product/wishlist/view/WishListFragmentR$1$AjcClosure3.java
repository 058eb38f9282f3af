/*
 * Holds the observer, response and join point from the typed WishListFragmentR$1.onComplete and,
 * when run, passes them to onComplete_aroundBody2 for the legacy-module layer.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$1$AjcClosure3 extends AroundClosure {

    public WishListFragmentR$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the array order built in the typed onComplete, and null is returned
        // because the body is void.
        WishListFragmentR$1.onComplete_aroundBody2((com.melvovan.mobile.product.wishlist.view.WishListFragmentR$1) state[0], (UpdateFavoriteFolderResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
