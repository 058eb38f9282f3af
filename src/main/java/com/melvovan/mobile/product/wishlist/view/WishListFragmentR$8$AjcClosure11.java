/*
 * Lets the product-module interceptor entered from onButton3 proceed into
 * WishListFragmentR$8.onButton3_aroundBody10, the legacy-module layer.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$8$AjcClosure11 extends AroundClosure {
    public WishListFragmentR$8$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts state by index in the order onButton3 packed it; returns null since the target is
        // void.
        WishListFragmentR$8.onButton3_aroundBody10((WishListFragmentR$8) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
