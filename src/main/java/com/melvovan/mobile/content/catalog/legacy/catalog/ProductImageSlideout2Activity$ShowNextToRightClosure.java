/*
 * Outer closure for showNextToRight: interceptTryAndCatch runs it, and run calls
 * showNextToRightWrapper, which adds the second aspect stage.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({"", "unused", "violation"})
public class ProductImageSlideout2Activity$ShowNextToRightClosure extends AroundClosure {
    public ProductImageSlideout2Activity$ShowNextToRightClosure(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductImageSlideout2Activity ajc$this = (ProductImageSlideout2Activity) state[0];
        // The join point from showNextToRight is passed through unchanged to the wrapper.
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        ProductImageSlideout2Activity.showNextToRightWrapper(ajc$this, thisJoinPoint);
        return null;
    }
}
