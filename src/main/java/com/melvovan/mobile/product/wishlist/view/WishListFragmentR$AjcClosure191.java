/*
 * Resumes the openSort body for AspectJ around advice, calling
 * WishListFragmentR.openSort_aroundBody190 with the stored fragment, SortFilterModel and join
 * point.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure191 extends AroundClosure {
    public WishListFragmentR$AjcClosure191(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Each slot is cast in order, and a mismatched type throws ClassCastException.
        WishListFragmentR.openSort_aroundBody190((WishListFragmentR) state[0], (SortFilterModel) state[1], (JoinPoint) state[2]);
        return null;
    }
}
