/*
 * Resumes an intercepted call by giving the fragment and JoinPoint from state to
 * WishListFragmentR.access$300_aroundBody138 and returning whatever it produces to the around
 * advice.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure139
extends AroundClosure {
    public WishListFragmentR$AjcClosure139(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WishListFragmentR.access$300_aroundBody138((WishListFragmentR)state[0], (JoinPoint)state[1]);
    }
}
