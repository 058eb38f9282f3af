/*
 * On proceed, run passes the fragment and JoinPoint stored in state to
 * WishListFragmentR.access$100_aroundBody134; the args array is not read and the closure always
 * returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure135
extends AroundClosure {
    public WishListFragmentR$AjcClosure135(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.access$100_aroundBody134((WishListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
