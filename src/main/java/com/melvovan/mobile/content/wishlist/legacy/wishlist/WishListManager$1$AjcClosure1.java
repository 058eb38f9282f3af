/*
 * Replays a stored onResponse call for WishListManager$1 when CrashHandleAspect proceeds,
 * unpacking the saved receiver, Call, Response and JoinPoint from the state array.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class WishListManager$1$AjcClosure1 extends AroundClosure {
    public WishListManager$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the caller packing state in exactly this order, and the args passed to
        // run are ignored.
        WishListManager$1.onResponse_aroundBody0((WishListManager$1) state[0], (Call) state[1], (Response) state[2], (JoinPoint) state[3]);
        return null;
    }
}
