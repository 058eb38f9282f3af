/*
 * Lets AspectJ around advice run WishListFragmentR.shareList_aroundBody84 later from the fragment
 * and JoinPoint saved at construction.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure85 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state is read, and the run argument is ignored.
        WishListFragmentR.shareList_aroundBody84(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (org.aspectj.lang.JoinPoint) state[1]
        );
        return null;
    }
}
