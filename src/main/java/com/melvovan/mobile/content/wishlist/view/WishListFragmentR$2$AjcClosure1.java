/*
 * Stores the delete observer, the result string and the join point. When the around advice
 * proceeds, run casts them back and calls WishListFragmentR$2.onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$2$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR$2.onComplete_aroundBody0((WishListFragmentR$2)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
