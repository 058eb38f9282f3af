/*
 * Stores the click listener, the clicked View and the join point. When the around advice proceeds,
 * run calls WishListFragmentR$7.onClick_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$7$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$7.onClick_aroundBody0((WishListFragmentR$7)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
