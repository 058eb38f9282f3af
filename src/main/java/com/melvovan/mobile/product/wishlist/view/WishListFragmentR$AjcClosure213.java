/*
 * AspectJ around-closure for another showMakeShareableConfirmationDialog join point, whose run
 * forwards the stored fragment and join point to showMakeShareableConfirmationDialog_aroundBody212
 * and returns null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure213 extends AroundClosure {
    public WishListFragmentR$AjcClosure213(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.showMakeShareableConfirmationDialog_aroundBody212((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
