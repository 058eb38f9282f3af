/*
 * Lets AspectJ around advice resume an intercepted call: run ignores its args array and passes the
 * fragment, String and JoinPoint held in state to WishListFragmentR.setFolderName_aroundBody128,
 * then returns null.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure129
extends AroundClosure {
    public WishListFragmentR$AjcClosure129(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WishListFragmentR.setFolderName_aroundBody128((WishListFragmentR)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
