/*
 * AspectJ around-closure whose run unpacks the four saved values and calls
 * WishListManager$1.onResponse_aroundBody0.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class WishListManager$1$AjcClosure1 extends AroundClosure {

    public WishListManager$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] dummy) {
        Object[] state = this.state;
        // The slots are read by index, so they must keep the order of the array this closure was
        // built from.
        WishListManager$1.onResponse_aroundBody0((WishListManager$1) state[0], (Call) state[1], (Response) state[2], (JoinPoint) state[3]);
        return null;
    }
}
