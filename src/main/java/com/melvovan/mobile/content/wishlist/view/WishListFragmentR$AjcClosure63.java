/*
 * Continues an intercepted call by forwarding the fragment, View and JoinPoint captured in state
 * to WishListFragmentR.copy_OnClick_aroundBody62; run ignores its args array and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure63
extends AroundClosure {
    public WishListFragmentR$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.copy_OnClick_aroundBody62((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
