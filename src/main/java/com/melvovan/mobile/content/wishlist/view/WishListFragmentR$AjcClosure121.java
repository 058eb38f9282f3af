/*
 * An around closure for setProductCount. It passes the fragment, the String in state slot 1 and
 * the join point in slot 2 to setProductCount_aroundBody120.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure121 extends AroundClosure {
    public WishListFragmentR$AjcClosure121(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.setProductCount_aroundBody120((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
