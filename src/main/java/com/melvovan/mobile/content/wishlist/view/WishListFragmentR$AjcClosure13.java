/*
 * Carries the receiver, List and JoinPoint captured for one intercepted call; when the around
 * advice proceeds, run reads them from state in that order, calls
 * WishListFragmentR.addProductsToWishList_aroundBody12 and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure13
extends AroundClosure {
    public WishListFragmentR$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.addProductsToWishList_aroundBody12((WishListFragmentR)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
