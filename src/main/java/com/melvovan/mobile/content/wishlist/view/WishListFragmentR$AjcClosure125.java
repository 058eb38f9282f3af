/*
 * An around closure that calls hideProductCountTextView_aroundBody124 with the fragment and join
 * point stored in its state array.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure125 extends AroundClosure {
    public WishListFragmentR$AjcClosure125(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.hideProductCountTextView_aroundBody124((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
