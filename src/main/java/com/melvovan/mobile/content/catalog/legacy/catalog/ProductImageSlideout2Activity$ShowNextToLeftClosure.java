/*
 * Outer closure for showNextToLeft: CrashHandleAspect's interceptTryAndCatch runs it, and run
 * calls showNextToLeftWrapper, which wraps the body in a second closure.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({"", "unused", "violation"})
public class ProductImageSlideout2Activity$ShowNextToLeftClosure extends AroundClosure {
    public ProductImageSlideout2Activity$ShowNextToLeftClosure(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductImageSlideout2Activity ajc$this = (ProductImageSlideout2Activity) state[0];
        // The same join point is passed on, so both stages report the showNextToLeft call.
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        ProductImageSlideout2Activity.showNextToLeftWrapper(ajc$this, thisJoinPoint);
        return null;
    }
}
