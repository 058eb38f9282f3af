/*
 * This is the inner closure of the init chain. run calls initBody with the dialog and join point
 * from state. It returns null because init is void.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearCacheDialog$AjcClosure3 extends AroundClosure {
    public ClearCacheDialog$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        ClearCacheDialog.initBody((ClearCacheDialog) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
