/*
 * Holds the observer, the UpdateFavoriteFolderResponse and the join point, in that array order.
 * When CrashHandleAspect's around advice proceeds, run casts them back, calls
 * WishListFragmentR$1.onComplete_aroundBody0 and returns null because that body is void.
 */
package com.melvovan.mobile.content.wishlist.view;

import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$1$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$1.onComplete_aroundBody0((WishListFragmentR$1)state[0], (UpdateFavoriteFolderResponse)state[1], (JoinPoint)state[2]);
        return null;
    }
}
