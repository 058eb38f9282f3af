/*
 * Carries one showMenuItem call into CrashHandleAspect as an AspectJ AroundClosure; run unpacks
 * the activity, menu item id and join point and calls showMenuItemBody.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings({"", "unused", "violation"})
public class ProductImageSlideout2Activity$ShowMenuItemClosure extends AroundClosure {
    public ProductImageSlideout2Activity$ShowMenuItemClosure(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductImageSlideout2Activity ajc$this = (ProductImageSlideout2Activity) state[0];
        // showMenuItem stores the id boxed, so it is unboxed here before the call.
        int menuItemId = Conversions.intValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        ProductImageSlideout2Activity.showMenuItemBody(ajc$this, menuItemId, thisJoinPoint);
        return null;
    }
}
