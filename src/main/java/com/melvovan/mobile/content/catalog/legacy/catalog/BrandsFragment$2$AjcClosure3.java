/*
 * Closure carrying the arguments of onTextChanged to CrashHandleAspect; its run calls the body
 * that forwards the typed text to the adapter's search keyword.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsFragment$2$AjcClosure3 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 to 4 hold the boxed start, before and count values.
        BrandsFragment$2.onTextChanged_aroundBody2(((BrandsFragment$2) state[0]), ((CharSequence) state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), ((JoinPoint) state[5]));
        return null;
    }

    public BrandsFragment$2$AjcClosure3(Object[] args) {
        super(args);
    }
}
