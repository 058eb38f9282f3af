/*
 * Resumes an intercepted call by passing the fragment and JoinPoint held in state to
 * WishListFragmentR.setToEditMode_aroundBody30 and returning its result directly to the advice.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure31
extends AroundClosure {
    public WishListFragmentR$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WishListFragmentR.setToEditMode_aroundBody30((WishListFragmentR)state[0], (JoinPoint)state[1]);
    }
}
