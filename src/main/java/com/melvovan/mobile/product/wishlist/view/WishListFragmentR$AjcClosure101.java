/*
 * Closure that runs WishListFragmentR.unhighlightSortButton_aroundBody100 for the fragment in
 * state[0], with the join point in state[1].
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure101 extends AroundClosure {
    public WishListFragmentR$AjcClosure101(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the body is void; args is not read.
        WishListFragmentR.unhighlightSortButton_aroundBody100((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
