/*
 * An around closure that runs hideProductList_aroundBody106 with the fragment and join point
 * captured at construction, ignoring the args passed to run.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure107 extends AroundClosure {
    public WishListFragmentR$AjcClosure107(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.hideProductList_aroundBody106((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
