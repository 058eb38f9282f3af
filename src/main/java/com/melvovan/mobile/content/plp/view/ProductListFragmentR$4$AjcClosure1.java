/*
 * Closure through which CrashHandleAspect runs the category banner observer's onComplete body. Its
 * state array holds the observer, the PLCategoryBanner and the join point, in that order.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.category.PLCategoryBanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$4$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR$4.onCompleteBody((ProductListFragmentR$4) state[0], (PLCategoryBanner) state[1], (JoinPoint) state[2]);
        return null;
    }
}
