/*
 * An around closure that calls WishListFragmentR$8.onButton1_aroundBody0 when the advice proceeds.
 * It passes the listener, dialog and join point stored at construction and ignores run's own args.
 */
package com.melvovan.mobile.content.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$8$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$8$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$8.onButton1_aroundBody0((WishListFragmentR$8) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
