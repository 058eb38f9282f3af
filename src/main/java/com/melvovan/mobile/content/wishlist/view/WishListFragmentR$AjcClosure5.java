/*
 * Lets around advice continue an intercepted onSaveInstanceState: run reads fragment, Bundle and
 * JoinPoint from state slots 0 to 2, calls WishListFragmentR.onSaveInstanceState_aroundBody4, and
 * returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure5
extends AroundClosure {
    public WishListFragmentR$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.onSaveInstanceState_aroundBody4((WishListFragmentR)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
