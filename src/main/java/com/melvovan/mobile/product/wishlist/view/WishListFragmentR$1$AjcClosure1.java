/*
 * Holds the observer, response and join point from WishListFragmentR$1.onComplete_aroundBody2 and,
 * when run, passes them to onComplete_aroundBody0.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$1$AjcClosure1 extends AroundClosure {

    public WishListFragmentR$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the array order built in onComplete_aroundBody2, and null is returned
        // because the body is void.
        WishListFragmentR$1.onComplete_aroundBody0((com.melvovan.mobile.product.wishlist.view.WishListFragmentR$1) state[0], (UpdateFavoriteFolderResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
