/*
 * Resumes the onViewCreated body for AspectJ around advice by calling onViewCreated_aroundBody18
 * with the stored fragment, View, Bundle and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure19 extends AroundClosure {
    public WishListFragmentR$AjcClosure19(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // A null Bundle in slot 2 passes the cast unchanged.
        WishListFragmentR.onViewCreated_aroundBody18((WishListFragmentR) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
