/*
 * AspectJ around-advice closure: the constructor stores the fragment and join point, and run later
 * invokes highlightSortButton_aroundBody98 with them.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure99 extends AroundClosure {
    public WishListFragmentR$AjcClosure99(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array comes from the constructor and must hold the fragment, then its join
        // point.
        WishListFragmentR.highlightSortButton_aroundBody98((WishListFragmentR) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
