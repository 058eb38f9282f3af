/*
 * An around closure that runs showMakeShareableConfirmationDialog_aroundBody100. It uses the
 * fragment in state slot 0 and the join point in slot 1, and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure101 extends AroundClosure {
    public WishListFragmentR$AjcClosure101(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.showMakeShareableConfirmationDialog_aroundBody100((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
