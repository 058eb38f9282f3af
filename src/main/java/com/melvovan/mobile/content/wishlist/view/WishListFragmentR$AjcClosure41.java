/*
 * Resumes an intercepted onActivityResult: run unboxes state slots 1 and 2 to ints through
 * Conversions.intValue, casts slot 3 to Intent, and calls
 * WishListFragmentR.onActivityResult_aroundBody40 with the fragment, those values and the
 * JoinPoint, returning null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure41
extends AroundClosure {
    public WishListFragmentR$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.onActivityResult_aroundBody40((WishListFragmentR)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
        return null;
    }
}
