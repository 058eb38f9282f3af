/*
 * Inner closure of the two-stage showNextToLeft chain: showNextToLeftWrapper hands it to
 * interceptTryAndCatchCommonClass, and run calls showNextToLeftBody with the activity and join
 * point.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({"", "unused", "violation"})
public class ProductImageSlideout2Activity$ShowNextToLeftBodyClosure extends AroundClosure {
    public ProductImageSlideout2Activity$ShowNextToLeftBodyClosure(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        // Only two slots here, activity then join point, matching the array built in
        // showNextToLeftWrapper.
        Object[] state = this.state;
        ProductImageSlideout2Activity ajc$this = (ProductImageSlideout2Activity) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        ProductImageSlideout2Activity.showNextToLeftBody(ajc$this, thisJoinPoint);
        return null;
    }
}
