/*
 * Stores arguments so AspectJ around advice can run WishListFragmentR.checkClick_aroundBody74 with
 * the fragment, View and JoinPoint when proceeding.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure75 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the fixed slot order 0, 1, 2, so reordering the constructor's array
        // breaks them.
        WishListFragmentR.checkClick_aroundBody74(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (android.view.View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
