/*
 * Unpacks the activity, its saved-state Bundle and the join point from the state array, in that
 * order, and runs onCreateBody with them when CrashHandleAspect proceeds; it returns null because
 * the body is void.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CreateBasket2Activity$AjcClosure1 extends AroundClosure {
    public CreateBasket2Activity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        CreateBasket2Activity.onCreateBody((CreateBasket2Activity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
