/*
 * Lets CrashHandleAspect run an onOptionsItemSelected call as an AspectJ AroundClosure; run
 * unpacks the saved arguments and forwards to onOptionsItemSelectedBody.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings({"", "unused", "violation"})
public class ProductImageSlideout2Activity$OnOptionsItemSelectedClosure extends AroundClosure {
    public ProductImageSlideout2Activity$OnOptionsItemSelectedClosure(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductImageSlideout2Activity ajc$this = (ProductImageSlideout2Activity) state[0];
        MenuItem item = (MenuItem) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        // The boolean is boxed because run must return Object; onOptionsItemSelected unboxes
        // whatever the aspect hands back.
        return Conversions.booleanObject(ProductImageSlideout2Activity.onOptionsItemSelectedBody(ajc$this, item, thisJoinPoint));
    }
}
