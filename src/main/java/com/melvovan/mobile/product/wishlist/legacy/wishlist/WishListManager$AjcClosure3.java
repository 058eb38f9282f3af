/*
 * Outer closure for saveCartToWishList. Its run replays the saved state into
 * saveCartToWishList_aroundBody2, which adds the legacy-module advice layer before the real body.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist;

import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.service.model.product.wishlist.Callback;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListManager$AjcClosure3 extends AroundClosure {

    public WishListManager$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] dummy) {
        Object[] state = this.state;
        // Slot order must match the array built in saveCartToWishList.
        WishListManager.saveCartToWishList_aroundBody2((WishListManager) state[0], (BaseActivity) state[1], (ArrayList) state[2], (String) state[3], (String) state[4], (Callback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
