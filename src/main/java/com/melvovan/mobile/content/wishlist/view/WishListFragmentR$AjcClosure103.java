/*
 * An around closure that returns appendShareLink_aroundBody102's result to the advice. It passes
 * the fragment, the String in slot 1 and the join point.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure103 extends AroundClosure {
    public WishListFragmentR$AjcClosure103(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return WishListFragmentR.appendShareLink_aroundBody102((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
