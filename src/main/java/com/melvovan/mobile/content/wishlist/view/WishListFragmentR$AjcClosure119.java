/*
 * An around closure that calls showGridList_aroundBody118 with the fragment and join point
 * captured at construction, returning null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure119 extends AroundClosure {
    public WishListFragmentR$AjcClosure119(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.showGridList_aroundBody118((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
