/*
 * AspectJ around-closure for a second setCheckedItem join point, forwarding the stored state to
 * setCheckedItem_aroundBody200.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure201 extends AroundClosure {
    public WishListFragmentR$AjcClosure201(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // An Object array can't hold primitives, so the boolean in slot 2 is unboxed through
        // Conversions.booleanValue.
        WishListFragmentR.setCheckedItem_aroundBody200((WishListFragmentR) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
