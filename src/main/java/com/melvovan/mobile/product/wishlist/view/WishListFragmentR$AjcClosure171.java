/*
 * Resumes the addToCart body for AspectJ around advice by calling
 * WishListFragmentR.addToCart_aroundBody170 with arguments unpacked from the stored state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import android.view.View;

import com.melvovan.mobile.service.prepay.model.Module;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure171 extends AroundClosure {
    public WishListFragmentR$AjcClosure171(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 0 to 4 must hold the fragment, View, String, Module and JoinPoint in that order,
        // and the os argument is ignored.
        WishListFragmentR.addToCart_aroundBody170((WishListFragmentR) state[0], (View) state[1], (String) state[2], (Module) state[3], (JoinPoint) state[4]);
        return null;
    }
}
