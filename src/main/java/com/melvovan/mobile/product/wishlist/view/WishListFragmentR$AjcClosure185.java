/*
 * AspectJ around-closure whose run forwards the stored state, fragment then join point, to
 * WishListFragmentR.openFolder_aroundBody184 and returns null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure185 extends AroundClosure {
    public WishListFragmentR$AjcClosure185(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.openFolder_aroundBody184((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
