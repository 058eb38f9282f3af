/*
 * Closure that unpacks the same four state entries, restoring the int scroll state, and calls
 * onScrollStateChanged_aroundBody2, which adds the legacy-module interception layer around the
 * scroll handler.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$6$AjcClosure3
extends AroundClosure {
    public WishListFragmentR$6$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$6.onScrollStateChanged_aroundBody2((WishListFragmentR$6)state[0], (RecyclerView)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
