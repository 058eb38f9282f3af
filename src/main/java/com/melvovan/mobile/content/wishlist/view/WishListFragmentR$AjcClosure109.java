/*
 * An around closure that calls showEmptyList_aroundBody108 using state slot 0 as the fragment and
 * slot 1 as the join point, returning null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure109 extends AroundClosure {
    public WishListFragmentR$AjcClosure109(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.showEmptyList_aroundBody108((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
