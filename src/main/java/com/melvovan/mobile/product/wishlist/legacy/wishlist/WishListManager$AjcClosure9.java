/*
 * Inner closure for access$000. Its run replays the saved state into access$000_aroundBody8, which
 * forwards to handleResponse.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist;

import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.service.model.product.wishlist.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Response;

public class WishListManager$AjcClosure9 extends AroundClosure {

    public WishListManager$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] dummy) {
        Object[] state = this.state;
        // Slot order must match the array built in access$000_aroundBody10.
        WishListManager.access$000_aroundBody8((WishListManager) state[0], (BaseActivity) state[1], (Response) state[2], (Callback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
