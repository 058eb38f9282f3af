/*
 * Unpacks the activity, the clicked View and the join point from the state array and runs
 * addToCartBody with them when CrashHandleAspect proceeds, returning null because the body returns
 * nothing.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class CreateBasket2Activity$AjcClosure3 extends AroundClosure {
    public CreateBasket2Activity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        CreateBasket2Activity.addToCartBody((CreateBasket2Activity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
