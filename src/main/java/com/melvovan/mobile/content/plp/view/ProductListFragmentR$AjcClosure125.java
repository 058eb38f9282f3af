/*
 * Lets around advice invoke share_aroundBody124 later. The closure holds just the receiver and
 * join point, and run returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure125 extends AroundClosure {

    public ProductListFragmentR$AjcClosure125(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR.share_aroundBody124((ProductListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }

}
