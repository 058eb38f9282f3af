/*
 * AspectJ around-closure for a second openDeleteDialog join point, whose run passes the stored
 * fragment, String, List and join point to openDeleteDialog_aroundBody188.
 */
package com.melvovan.mobile.product.wishlist.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure189 extends AroundClosure {
    public WishListFragmentR$AjcClosure189(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.openDeleteDialog_aroundBody188((WishListFragmentR) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
