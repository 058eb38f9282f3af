/*
 * Captures the fragment, a String and a boolean so AspectJ around advice can call
 * WishListFragmentR.setCheckedItem_aroundBody94 when proceeding.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure95 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure95(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean is stored boxed in state[2], and Conversions.booleanValue unboxes it before
        // the call.
        WishListFragmentR.setCheckedItem_aroundBody94(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (java.lang.String) state[1],
                org.aspectj.runtime.internal.Conversions.booleanValue(state[2]),
                (org.aspectj.lang.JoinPoint) state[3]
        );
        return null;
    }
}
