/*
 * Wraps _lambda$showUnavailableInRegion$3_aroundBody146 in an AroundClosure with only the receiver
 * and join point. run returns null once the body finishes.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure147 extends AroundClosure {

    public ProductListFragmentR$AjcClosure147(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR._lambda$showUnavailableInRegion$3_aroundBody146((ProductListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }

}
