/*
 * Closure that casts its state to WishListFragmentR$7, DialogFragment and JoinPoint and runs
 * onButton1_aroundBody0 with them, returning null and not reading run's args.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$7$AjcClosure1
extends AroundClosure {
    public WishListFragmentR$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$7.onButton1_aroundBody0((WishListFragmentR$7)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
        return null;
    }
}
