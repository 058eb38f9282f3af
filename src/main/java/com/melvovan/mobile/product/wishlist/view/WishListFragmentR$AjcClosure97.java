/*
 * AspectJ around-advice closure: the constructor stores the fragment and join point, and run later
 * invokes highlightSortButton_aroundBody96 with them.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure97 extends AroundClosure {
    public WishListFragmentR$AjcClosure97(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must hold the fragment and slot 1 its join point.
        WishListFragmentR.highlightSortButton_aroundBody96((WishListFragmentR) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
