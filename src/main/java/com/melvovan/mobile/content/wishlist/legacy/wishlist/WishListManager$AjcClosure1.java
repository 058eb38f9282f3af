/*
 * Lets CrashHandleAspect run the body of WishListManager.saveCartToWishList through run. The state
 * array holds the manager, the activity, the product IDs, the fn and fid strings, the callback and
 * the JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist;

import com.melvovan.mobile.base.legacy.base.BaseActivity;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListManager$AjcClosure1 extends AroundClosure {
    public WishListManager$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index order must match the array built in saveCartToWishList, or a cast fails with
        // ClassCastException. Null is returned because the body is void.
        WishListManager.saveCartToWishList_aroundBody0((WishListManager) state[0], (BaseActivity) state[1], (ArrayList) state[2], (String) state[3], (String) state[4], (WishListManager.Callback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
