/*
 * An around closure that runs showProductCountTextView_aroundBody122 on the fragment in state slot
 * 0. It returns null for the void body.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure123 extends AroundClosure {
    public WishListFragmentR$AjcClosure123(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.showProductCountTextView_aroundBody122((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
