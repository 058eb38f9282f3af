/*
 * Captures five values for an intercepted call and replays them: run casts state to fragment,
 * FavoriteItemHolder, boolean, List and JoinPoint, with slot 2 unboxed through
 * Conversions.booleanValue, then calls WishListFragmentR.access$200_aroundBody136 and returns
 * null.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure137
extends AroundClosure {
    public WishListFragmentR$AjcClosure137(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.access$200_aroundBody136((WishListFragmentR)state[0], (FavoriteItemHolder)state[1], Conversions.booleanValue(state[2]), (List)state[3], (JoinPoint)state[4]);
        return null;
    }
}
