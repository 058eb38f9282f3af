/*
 * Closure that lets CrashHandleAspect run the beforeTextChanged body of BrandsFragment$2; run
 * unpacks the watcher, the text and three ints in the order beforeTextChanged stored them.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsFragment$2$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body it calls is empty, so this only carries the arguments through.
        BrandsFragment$2.beforeTextChanged_aroundBody0(((BrandsFragment$2) state[0]), ((CharSequence) state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), ((JoinPoint) state[5]));
        return null;
    }

    public BrandsFragment$2$AjcClosure1(Object[] args) {
        super(args);
    }
}
