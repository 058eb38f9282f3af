/*
 * Lets AspectJ around advice call WishListFragmentR.openDeleteDialog_aroundBody88 later with the
 * fragment, a String, a List and the JoinPoint from state.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure89 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure89(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List cast is raw, so the types of its elements are not checked here.
        WishListFragmentR.openDeleteDialog_aroundBody88(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (java.lang.String) state[1],
                (java.util.List) state[2],
                (org.aspectj.lang.JoinPoint) state[3]
        );
        return null;
    }
}
