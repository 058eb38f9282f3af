/*
 * When the around advice proceeds, run takes the fragment at state slot 0 and the JoinPoint at
 * slot 1, calls WishListFragmentR.updateMoveProducts_aroundBody16, and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure17
extends AroundClosure {
    public WishListFragmentR$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.updateMoveProducts_aroundBody16((WishListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
