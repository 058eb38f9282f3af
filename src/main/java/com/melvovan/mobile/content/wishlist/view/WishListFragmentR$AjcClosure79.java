/*
 * Lets AspectJ around advice call WishListFragmentR.itemClicked_aroundBody78 later with the
 * fragment, a View, an int and the JoinPoint held in state.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure79 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Four slots are read, and slot 2 is a boxed int that Conversions.intValue unboxes.
        WishListFragmentR.itemClicked_aroundBody78(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (android.view.View) state[1],
                org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (org.aspectj.lang.JoinPoint) state[3]
        );
        return null;
    }
}
