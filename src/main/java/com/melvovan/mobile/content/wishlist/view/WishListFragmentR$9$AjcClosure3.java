/*
 * An around closure for button 2 of WishListFragmentR$9. It unpacks state slots 0 to 2 and runs
 * onButton2_aroundBody2, which may update the current folder before dismissing.
 */
package com.melvovan.mobile.content.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$9$AjcClosure3 extends AroundClosure {
    public WishListFragmentR$9$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$9.onButton2_aroundBody2((WishListFragmentR$9) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
