/*
 * Replays an intercepted call from six captured values: run casts state to fragment, ImageButton
 * and ArrayList, unboxes slots 3 and 4 with Conversions.booleanValue, takes the JoinPoint from
 * slot 5, calls WishListFragmentR.showGridWishList_aroundBody50, and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.widget.ImageButton;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure51
extends AroundClosure {
    public WishListFragmentR$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.showGridWishList_aroundBody50((WishListFragmentR)state[0], (ImageButton)state[1], (ArrayList)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
        return null;
    }
}
