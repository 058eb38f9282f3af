/*
 * This is the outer closure of the init chain. run passes the dialog and the shared join point to
 * initWithAdvice, which wraps initBody in a second aspect call.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressUpdateWarningDialog$AjcClosure5 extends AroundClosure {
    public AddressUpdateWarningDialog$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        AddressUpdateWarningDialog.initWithAdvice((AddressUpdateWarningDialog) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
