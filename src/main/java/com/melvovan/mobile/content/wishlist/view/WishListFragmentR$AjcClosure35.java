/*
 * Replays an intercepted call with three captured values: the fragment, a boolean unboxed from
 * state slot 1 by Conversions.booleanValue, and the JoinPoint, all passed to
 * WishListFragmentR.updateEditMode_aroundBody34; returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure35
extends AroundClosure {
    public WishListFragmentR$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.updateEditMode_aroundBody34((WishListFragmentR)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
