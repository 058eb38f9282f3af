/*
 * When the around advice proceeds, run calls WishListFragmentR.getSelectedList_aroundBody36 with
 * the fragment and JoinPoint from state and returns that method's result as an Object.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure37
extends AroundClosure {
    public WishListFragmentR$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WishListFragmentR.getSelectedList_aroundBody36((WishListFragmentR)state[0], (JoinPoint)state[1]);
    }
}
