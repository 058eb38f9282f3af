/*
 * AspectJ around-closure for a second openSort join point, forwarding state slots 0 to 2
 * (fragment, SortFilterModel, join point) to openSort_aroundBody192.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure193 extends AroundClosure {
    public WishListFragmentR$AjcClosure193(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The os argument given to run is not used.
        WishListFragmentR.openSort_aroundBody192((WishListFragmentR) state[0], (SortFilterModel) state[1], (JoinPoint) state[2]);
        return null;
    }
}
