/*
 * Lets the product-module interceptor entered from onButton1 proceed into
 * WishListFragmentR$8.onButton1_aroundBody2, the legacy-module layer.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$8$AjcClosure3 extends AroundClosure {
    public WishListFragmentR$8$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order must match the array built in onButton1: action, dialog, join point; args is
        // ignored.
        WishListFragmentR$8.onButton1_aroundBody2((WishListFragmentR$8) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
