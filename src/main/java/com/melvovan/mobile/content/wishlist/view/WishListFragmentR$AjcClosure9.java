/*
 * Keeps the fragment, View and Bundle so AspectJ around advice can run
 * WishListFragmentR.onViewCreated_aroundBody8 when it proceeds.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure9 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 3 map to the fragment, View, Bundle and JoinPoint, and run returns null.
        WishListFragmentR.onViewCreated_aroundBody8(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (android.view.View) state[1],
                (android.os.Bundle) state[2],
                (org.aspectj.lang.JoinPoint) state[3]
        );
        return null;
    }
}
