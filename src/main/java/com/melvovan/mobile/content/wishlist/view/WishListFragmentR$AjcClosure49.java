/*
 * Replays an intercepted call with the fragment, a Boolean cast from state slot 1 without unboxing
 * so null stays null, and the JoinPoint, passed to
 * WishListFragmentR.updateGridLinear_aroundBody48; returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure49
extends AroundClosure {
    public WishListFragmentR$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.updateGridLinear_aroundBody48((WishListFragmentR)state[0], (Boolean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
