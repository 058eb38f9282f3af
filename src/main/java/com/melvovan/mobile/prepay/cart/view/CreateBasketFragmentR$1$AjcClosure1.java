/*
 * Closure that CrashHandleAspect receives for onComplete. Running it passes the observer, the
 * UgcFavoriteItems result and the join point from its state array to
 * CreateBasketFragmentR$1.onCompleteBody.
 */
package com.melvovan.mobile.prepay.cart.view;

import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$1$AjcClosure1 extends AroundClosure {
    public CreateBasketFragmentR$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor's state array; the args parameter is ignored.
        CreateBasketFragmentR$1.onCompleteBody((CreateBasketFragmentR$1)state[0], (UgcFavoriteItems)state[1], (JoinPoint)state[2]);
        return null;
    }
}
