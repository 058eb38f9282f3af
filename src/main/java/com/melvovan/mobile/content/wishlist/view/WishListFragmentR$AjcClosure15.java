/*
 * Replays an intercepted call from captured state, passing fragment, List and JoinPoint in slot
 * order to WishListFragmentR.deleteProductsFromWishList_aroundBody14; run ignores its args
 * parameter and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure15
extends AroundClosure {
    public WishListFragmentR$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.deleteProductsFromWishList_aroundBody14((WishListFragmentR)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
