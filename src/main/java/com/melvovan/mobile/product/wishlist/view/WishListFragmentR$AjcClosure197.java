/*
 * AspectJ around-closure for another showErrorMessage join point, whose run hands the fragment,
 * both String arguments and the join point to showErrorMessage_aroundBody196.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure197 extends AroundClosure {
    public WishListFragmentR$AjcClosure197(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.showErrorMessage_aroundBody196((WishListFragmentR) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
