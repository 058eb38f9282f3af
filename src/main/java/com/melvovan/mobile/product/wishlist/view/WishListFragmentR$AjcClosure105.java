/*
 * Closure that runs WishListFragmentR.onSwapButtonClicked_aroundBody104 with the fragment, an
 * ImageButton and the join point taken from state.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.widget.ImageButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure105 extends AroundClosure {
    public WishListFragmentR$AjcClosure105(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0, 1 and 2 must match the array's packing order; null is returned because the
        // body is void.
        WishListFragmentR.onSwapButtonClicked_aroundBody104((WishListFragmentR) state[0], (ImageButton) state[1], (JoinPoint) state[2]);
        return null;
    }
}
