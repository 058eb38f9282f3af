/*
 * Carries the fragment and the clicked View so AspectJ around advice can run
 * WishListFragmentR.addToWishList_aroundBody72 when it proceeds.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure73 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads this.state rather than the args parameter, and returns null whatever the call
        // does.
        WishListFragmentR.addToWishList_aroundBody72(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (android.view.View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
