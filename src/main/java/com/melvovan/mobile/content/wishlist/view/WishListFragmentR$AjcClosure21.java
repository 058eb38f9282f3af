/*
 * Replays an intercepted call with the captured fragment, String and JoinPoint, read from state
 * slots 0 to 2, into WishListFragmentR.setFolderNameTitle_aroundBody20, then returns null to the
 * advice.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure21
extends AroundClosure {
    public WishListFragmentR$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.setFolderNameTitle_aroundBody20((WishListFragmentR)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
