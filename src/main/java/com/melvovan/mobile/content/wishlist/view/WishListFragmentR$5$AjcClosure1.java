/*
 * Stores the observer, the received UgcFavoriteItems page and the join point. When the around
 * advice proceeds, run calls WishListFragmentR$5.onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$5$AjcClosure1 extends AroundClosure {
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
