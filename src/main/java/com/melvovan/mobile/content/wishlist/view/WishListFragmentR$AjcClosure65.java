/*
 * Lets AspectJ around advice run WishListFragmentR.delete_OnClick_aroundBody64 later, using the
 * state array handed to the constructor.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure65 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the fragment, then the View, then the JoinPoint; the args
        // parameter of run is ignored.
        WishListFragmentR.delete_OnClick_aroundBody64(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (android.view.View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
