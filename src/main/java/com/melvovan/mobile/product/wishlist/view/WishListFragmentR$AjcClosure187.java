/*
 * Resumes the openDeleteDialog body for AspectJ around advice, calling
 * openDeleteDialog_aroundBody186 with state unpacked as fragment, String, raw List and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure187 extends AroundClosure {
    public WishListFragmentR$AjcClosure187(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The slot order must match these four casts.
        WishListFragmentR.openDeleteDialog_aroundBody186((WishListFragmentR) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
