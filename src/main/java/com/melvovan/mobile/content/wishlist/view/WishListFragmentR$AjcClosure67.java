/*
 * Holds captured state so AspectJ around advice can invoke
 * WishListFragmentR.sortBy_OnClick_aroundBody66 when it proceeds.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure67 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots are read, the fragment and then the JoinPoint, and run returns null.
        WishListFragmentR.sortBy_OnClick_aroundBody66(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (org.aspectj.lang.JoinPoint) state[1]
        );
        return null;
    }
}
