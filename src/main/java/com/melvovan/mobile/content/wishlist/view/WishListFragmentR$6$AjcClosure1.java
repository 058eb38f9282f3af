/*
 * Stores the listener, the RecyclerView, the boxed scroll state and the join point. run unboxes
 * state[2] with Conversions.intValue before calling onScrollStateChanged_aroundBody0, because the
 * array holds objects only.
 */
package com.melvovan.mobile.content.wishlist.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$6$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$6.onScrollStateChanged_aroundBody0((WishListFragmentR$6)state[0], (RecyclerView)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
