/*
 * Closure through which CrashHandleAspect runs the deals banner observer's onComplete body. Its
 * state array holds the observer, the PLDealsBanner and the join point, which are cast back here.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$3$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR$3.onCompleteBody((ProductListFragmentR$3) state[0], (PLDealsBanner) state[1], (JoinPoint) state[2]);
        return null;
    }
}
