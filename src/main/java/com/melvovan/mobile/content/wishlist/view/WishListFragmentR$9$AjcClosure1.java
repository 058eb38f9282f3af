/*
 * An around closure that calls WishListFragmentR$9.onButton1_aroundBody0 with the listener, dialog
 * and join point held in its state array. It returns null for the void body.
 */
package com.melvovan.mobile.content.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$9$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$9$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$9.onButton1_aroundBody0((WishListFragmentR$9) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
