/*
 * Continues an intercepted call by casting state to fragment, ImageButton and JoinPoint and
 * passing them to WishListFragmentR.onSwapButtonClicked_aroundBody46; run returns null whatever
 * that call does.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.widget.ImageButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure47
extends AroundClosure {
    public WishListFragmentR$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.onSwapButtonClicked_aroundBody46((WishListFragmentR)state[0], (ImageButton)state[1], (JoinPoint)state[2]);
        return null;
    }
}
