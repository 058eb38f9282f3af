/*
 * Replays an intercepted call by reading fragment, View and JoinPoint from state in slot order and
 * passing them to WishListFragmentR.onClick_aroundBody56; the closure returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure57
extends AroundClosure {
    public WishListFragmentR$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.onClick_aroundBody56((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
