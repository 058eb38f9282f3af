/*
 * Stores the fragment and a SortFilterModel so AspectJ around advice can invoke
 * WishListFragmentR.openSort_aroundBody90 when it proceeds.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure91 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure91(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fragment, SortFilterModel, JoinPoint; a slot holding another type fails
        // its cast with ClassCastException.
        WishListFragmentR.openSort_aroundBody90(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel) state[1],
                (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
