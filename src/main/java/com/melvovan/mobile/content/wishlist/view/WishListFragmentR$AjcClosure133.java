/*
 * Resumes an intercepted call by passing the captured fragment, String and JoinPoint from state to
 * WishListFragmentR.access$000_aroundBody132 and handing its result straight back to the advice.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure133
extends AroundClosure {
    public WishListFragmentR$AjcClosure133(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WishListFragmentR.access$000_aroundBody132((WishListFragmentR)state[0], (String)state[1], (JoinPoint)state[2]);
    }
}
