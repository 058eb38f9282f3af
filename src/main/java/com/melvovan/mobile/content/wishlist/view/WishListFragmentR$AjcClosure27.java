/*
 * Replays an intercepted call by reading fragment, View and JoinPoint from state slots 0 to 2 and
 * passing them to WishListFragmentR.bindViews_aroundBody26; the closure returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure27
extends AroundClosure {
    public WishListFragmentR$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.bindViews_aroundBody26((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
