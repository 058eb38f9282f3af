/*
 * Wraps a newInstance call as an AroundClosure. run unpacks the OnDialogAction and the join point
 * and returns the dialog that newInstanceBody creates.
 */
package com.melvovan.mobile.commons.views.dialog;

import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelOrderRequestDialog$AjcClosure1 extends AroundClosure {
    public CancelOrderRequestDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return CancelOrderRequestDialog.newInstanceBody((OnDialogAction) closureState[0], (JoinPoint) closureState[1]);
    }
}
