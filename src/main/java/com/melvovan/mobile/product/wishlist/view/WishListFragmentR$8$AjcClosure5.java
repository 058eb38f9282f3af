/*
 * Lets the legacy-module interceptor proceed into WishListFragmentR$8.onButton2_aroundBody4, the
 * folder update followed by the dismiss.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$8$AjcClosure5 extends AroundClosure {
    public WishListFragmentR$8$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the state packed by onButton2_aroundBody6 by index; returns null because the body
        // is void.
        WishListFragmentR$8.onButton2_aroundBody4((WishListFragmentR$8) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
