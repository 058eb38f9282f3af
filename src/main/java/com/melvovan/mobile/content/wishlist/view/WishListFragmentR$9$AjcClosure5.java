/*
 * An around closure that runs WishListFragmentR$9.onButton3_aroundBody4 with the values stored at
 * construction. It ignores the args handed to run and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$9$AjcClosure5 extends AroundClosure {
    public WishListFragmentR$9$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$9.onButton3_aroundBody4((WishListFragmentR$9) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
