/*
 * When the advice proceeds, run forwards the fragment and JoinPoint held in state to
 * WishListFragmentR.setToNormalMode_aroundBody32 and returns that call's result directly.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure33
extends AroundClosure {
    public WishListFragmentR$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WishListFragmentR.setToNormalMode_aroundBody32((WishListFragmentR)state[0], (JoinPoint)state[1]);
    }
}
