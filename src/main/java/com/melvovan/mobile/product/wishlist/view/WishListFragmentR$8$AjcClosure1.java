/*
 * Lets the legacy-module interceptor proceed into WishListFragmentR$8.onButton1_aroundBody0, the
 * body that dismisses the dialog.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$8$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the state array packed by onButton1_aroundBody2, not args, by index: action,
        // dialog, join point.
        WishListFragmentR$8.onButton1_aroundBody0((WishListFragmentR$8) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
