/*
 * On proceed, run forwards the fragment and JoinPoint stored in state to
 * WishListFragmentR.unhighlightSortButton_aroundBody44; its own args parameter is not read, and it
 * returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure45
extends AroundClosure {
    public WishListFragmentR$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.unhighlightSortButton_aroundBody44((WishListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
