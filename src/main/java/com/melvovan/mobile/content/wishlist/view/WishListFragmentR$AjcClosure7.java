/*
 * Keeps the fragment and Bundle so AspectJ around advice can later run
 * WishListFragmentR.onActivityCreated_aroundBody6 through run.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure7 extends AroundClosure {
    public WishListFragmentR$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order must be fragment, Bundle, JoinPoint; a slot holding another type throws
        // ClassCastException.
        WishListFragmentR.onActivityCreated_aroundBody6(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (android.os.Bundle) state[1],
                (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
