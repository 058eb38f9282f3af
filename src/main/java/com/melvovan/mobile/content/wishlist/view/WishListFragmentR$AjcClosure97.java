/*
 * Defers WishListFragmentR.activateEditButtons_aroundBody96 so AspectJ around advice can run it
 * with the fragment and JoinPoint kept in state.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure97 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure97(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads state and ignores the run argument, then returns null.
        WishListFragmentR.activateEditButtons_aroundBody96(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (org.aspectj.lang.JoinPoint) state[1]
        );
        return null;
    }
}
