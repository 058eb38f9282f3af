/*
 * An around closure that runs showEmptyFolder_aroundBody112 on the fragment in state slot 0,
 * passing the join point from slot 1.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure113 extends AroundClosure {
    public WishListFragmentR$AjcClosure113(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.showEmptyFolder_aroundBody112((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
