/*
 * Continues an intercepted onAttach for the around advice: run reads fragment, Context and
 * JoinPoint from state in that order, calls WishListFragmentR.onAttach_aroundBody2, and returns
 * null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure3
extends AroundClosure {
    public WishListFragmentR$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.onAttach_aroundBody2((WishListFragmentR)state[0], (Context)state[1], (JoinPoint)state[2]);
        return null;
    }
}
