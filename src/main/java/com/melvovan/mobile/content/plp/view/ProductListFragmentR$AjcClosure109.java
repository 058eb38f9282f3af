/*
 * Wraps getScreenName_aroundBody108 in an AroundClosure. run passes back whatever that body
 * returns, so around advice can hand it to the caller.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure109 extends AroundClosure {

    public ProductListFragmentR$AjcClosure109(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ProductListFragmentR.getScreenName_aroundBody108((ProductListFragmentR) state[0], (JoinPoint) state[1]);
    }

}
