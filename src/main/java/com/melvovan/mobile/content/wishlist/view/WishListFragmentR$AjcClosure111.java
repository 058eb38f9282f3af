/*
 * An around closure that calls hideEmptyList_aroundBody110 with the fragment and join point stored
 * at construction. It returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure111 extends AroundClosure {
    public WishListFragmentR$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.hideEmptyList_aroundBody110((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
