/*
 * Lets around advice continue an intercepted onCreate: run casts state to fragment, Bundle and
 * JoinPoint and calls WishListFragmentR.onCreate_aroundBody22, returning null; a null Bundle in
 * state passes through the cast unchanged.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure23
extends AroundClosure {
    public WishListFragmentR$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.onCreate_aroundBody22((WishListFragmentR)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
