/*
 * This is the inner closure of the init chain. run unpacks the dialog and join point and calls
 * initBody. It returns null because init is void.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressUpdateWarningDialog$AjcClosure3 extends AroundClosure {
    public AddressUpdateWarningDialog$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        AddressUpdateWarningDialog.initBody((AddressUpdateWarningDialog) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
