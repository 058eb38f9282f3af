/*
 * Lets AspectJ around advice invoke WishListFragmentR.onSet_aroundBody70 with the fragment, an int
 * and the JoinPoint stored in state.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure71 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure71(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is stored boxed in state[1], and Conversions.intValue unboxes it before the
        // call.
        WishListFragmentR.onSet_aroundBody70(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
