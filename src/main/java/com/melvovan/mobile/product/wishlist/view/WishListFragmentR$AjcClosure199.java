/*
 * Resumes the setCheckedItem body for AspectJ around advice, calling setCheckedItem_aroundBody198
 * with the stored fragment, String, flag and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure199 extends AroundClosure {
    public WishListFragmentR$AjcClosure199(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 2 holds a boxed flag, and Conversions.booleanValue turns it back into a boolean.
        WishListFragmentR.setCheckedItem_aroundBody198((WishListFragmentR) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
