/*
 * Stores the observer, the received FavoriteItemHolder and the join point. When CrashHandleAspect
 * proceeds, run casts them back and calls WishListFragmentR$3.onComplete_aroundBody0, returning
 * null.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$3$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$3.onComplete_aroundBody0((WishListFragmentR$3)state[0], (FavoriteItemHolder)state[1], (JoinPoint)state[2]);
        return null;
    }
}
