/*
 * Closure that casts its state to WishListFragmentR$7, DialogFragment and JoinPoint and runs
 * onButton3_aroundBody10 with them, returning null and not reading run's args.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$7$AjcClosure11
extends AroundClosure {
    public WishListFragmentR$7$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$7.onButton3_aroundBody10((WishListFragmentR$7)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
        return null;
    }
}
