/*
 * Resumes the showMakeShareableConfirmationDialog body for AspectJ around advice by calling
 * showMakeShareableConfirmationDialog_aroundBody210 with the fragment and join point kept in
 * state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure211 extends AroundClosure {
    public WishListFragmentR$AjcClosure211(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.showMakeShareableConfirmationDialog_aroundBody210((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
