/*
 * Lets AspectJ around advice invoke WishListFragmentR.deactivateEditButtons_aroundBody98 later,
 * using the fragment and JoinPoint held in state.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure99 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure99(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the fragment and slot 1 the JoinPoint; run returns null.
        WishListFragmentR.deactivateEditButtons_aroundBody98(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (org.aspectj.lang.JoinPoint) state[1]
        );
        return null;
    }
}
