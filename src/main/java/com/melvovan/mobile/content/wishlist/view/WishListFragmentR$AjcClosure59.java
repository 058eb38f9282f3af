/*
 * Resumes an intercepted call whose only argument is an int: run unboxes state slot 1 through
 * Conversions.intValue and calls WishListFragmentR.selectFolder_aroundBody58 with the fragment,
 * that int and the JoinPoint, returning null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure59
extends AroundClosure {
    public WishListFragmentR$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.selectFolder_aroundBody58((WishListFragmentR)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
