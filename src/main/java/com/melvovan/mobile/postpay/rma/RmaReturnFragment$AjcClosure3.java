/*
 * Lets around advice resume onCreate: run ignores its args and passes the stored fragment,
 * saved-state Bundle and join point to the body, returning null.
 */
package com.melvovan.mobile.postpay.rma;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure3 extends AroundClosure {
    public RmaReturnFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RmaReturnFragment.onCreate_aroundBody2((RmaReturnFragment) closureState[0], (Bundle) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
