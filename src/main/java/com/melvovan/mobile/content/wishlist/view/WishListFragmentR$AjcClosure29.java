/*
 * On proceed, run calls WishListFragmentR.onResume_aroundBody28 with the fragment and JoinPoint
 * captured in state, ignoring its own args array, and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure29
extends AroundClosure {
    public WishListFragmentR$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.onResume_aroundBody28((WishListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
