/*
 * Replays an intercepted call using the fragment and JoinPoint captured in state, forwarding them
 * to WishListFragmentR.highlightSortButton_aroundBody42 and returning null to the advice.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure43
extends AroundClosure {
    public WishListFragmentR$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.highlightSortButton_aroundBody42((WishListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
