/*
 * Unpacks the activity and join point from the state array and returns what trackingEventNameBody
 * gives, so the aspect can hand that string back to getTrackingEventName.
 */
package com.melvovan.mobile.prepay.cart.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CreateBasket2Activity$AjcClosure5 extends AroundClosure {
    public CreateBasket2Activity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        return CreateBasket2Activity.trackingEventNameBody((CreateBasket2Activity) state[0], (JoinPoint) state[1]);
    }
}
