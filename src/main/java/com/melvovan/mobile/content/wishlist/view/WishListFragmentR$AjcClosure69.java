/*
 * Defers a call to WishListFragmentR.onSet_aroundBody68 until AspectJ around advice proceeds,
 * taking its arguments from the constructor's state array.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure69 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure69(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a boxed int that Conversions.intValue unboxes; slots 0 and 2 are cast to
        // their types.
        WishListFragmentR.onSet_aroundBody68(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
