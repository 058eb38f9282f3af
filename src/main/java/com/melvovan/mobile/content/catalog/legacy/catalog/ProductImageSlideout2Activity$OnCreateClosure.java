/*
 * Carries one onCreate call's arguments into CrashHandleAspect as an AspectJ AroundClosure; run
 * unpacks them and calls onCreateBody, which does the real setup.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({"", "unused", "violation"})
public class ProductImageSlideout2Activity$OnCreateClosure extends AroundClosure {
    public ProductImageSlideout2Activity$OnCreateClosure(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        // Slots follow onCreate's array: activity, saved bundle (may be null on first launch),
        // join point; reordering breaks the casts.
        Object[] state = this.state;
        ProductImageSlideout2Activity ajc$this = (ProductImageSlideout2Activity) state[0];
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        ProductImageSlideout2Activity.onCreateBody(ajc$this, savedInstanceState, thisJoinPoint);
        return null;
    }
}
