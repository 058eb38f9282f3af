/*
 * When the around advice proceeds, run casts state to fragment, View and JoinPoint, calls
 * WishListFragmentR.move_OnClick_aroundBody60 with them, and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure61
extends AroundClosure {
    public WishListFragmentR$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.move_OnClick_aroundBody60((WishListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
