/*
 * Closure that CrashHandleAspect receives for onButton2. Running it calls
 * CreateBasketFragmentR$1$1.onButton2Body with the action, dialog and join point held in its state
 * array.
 */
package com.melvovan.mobile.prepay.cart.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$1$1$AjcClosure3 extends AroundClosure {
    public CreateBasketFragmentR$1$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state array passed to the constructor, not the args parameter.
        CreateBasketFragmentR$1$1.onButton2Body((CreateBasketFragmentR$1$1)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
        return null;
    }
}
