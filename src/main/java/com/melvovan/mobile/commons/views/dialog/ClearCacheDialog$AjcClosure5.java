/*
 * This is the outer closure of the init chain. run forwards the dialog and join point to
 * initWithAdvice, which wraps initBody in a second aspect call.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearCacheDialog$AjcClosure5 extends AroundClosure {
    public ClearCacheDialog$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        ClearCacheDialog.initWithAdvice((ClearCacheDialog) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
