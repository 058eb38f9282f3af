/*
 * Resumes an intercepted call from six values in state: fragment, ImageButton, ArrayList, two
 * booleans unboxed from slots 3 and 4 via Conversions.booleanValue, and the JoinPoint, all passed
 * to WishListFragmentR.showLinearWishList_aroundBody52; run returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.widget.ImageButton;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure53
extends AroundClosure {
    public WishListFragmentR$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.showLinearWishList_aroundBody52((WishListFragmentR)state[0], (ImageButton)state[1], (ArrayList)state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
        return null;
    }
}
