/*
 * Holds six captured values for an intercepted call; run casts state slots 0 through 5 to
 * fragment, ArrayList, int, String, List and JoinPoint, unboxing slot 2 via Conversions.intValue,
 * calls WishListFragmentR.selectFolder_aroundBody130, and returns null regardless.
 */
package com.melvovan.mobile.content.wishlist.view;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure131
extends AroundClosure {
    public WishListFragmentR$AjcClosure131(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.selectFolder_aroundBody130((WishListFragmentR)state[0], (ArrayList)state[1], Conversions.intValue(state[2]), (String)state[3], (List)state[4], (JoinPoint)state[5]);
        return null;
    }
}
