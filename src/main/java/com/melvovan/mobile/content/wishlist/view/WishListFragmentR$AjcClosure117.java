/*
 * An around closure that runs showLinearList_aroundBody116 with the fragment from slot 0. It
 * returns null and ignores run's args.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure117 extends AroundClosure {
    public WishListFragmentR$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.showLinearList_aroundBody116((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
