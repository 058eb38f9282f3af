/*
 * An around closure for updateProductListAdapter. It casts state slot 1 to ArrayList and calls
 * updateProductListAdapter_aroundBody126 with the fragment and the join point from slot 2.
 */
package com.melvovan.mobile.content.wishlist.view;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure127 extends AroundClosure {
    public WishListFragmentR$AjcClosure127(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.updateProductListAdapter_aroundBody126((WishListFragmentR) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
