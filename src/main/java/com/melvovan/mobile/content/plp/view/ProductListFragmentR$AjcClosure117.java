/*
 * Carries the two ints and the Intent for onActivityResult_aroundBody116 in an AroundClosure, so
 * around advice can run that body.
 */
package com.melvovan.mobile.content.plp.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure117 extends AroundClosure {

    public ProductListFragmentR$AjcClosure117(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are unboxed in order, so swapping them would swap the two int arguments.
        ProductListFragmentR.onActivityResult_aroundBody116((ProductListFragmentR) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }

}
