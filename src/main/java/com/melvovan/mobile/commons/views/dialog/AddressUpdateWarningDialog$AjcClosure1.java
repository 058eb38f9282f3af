/*
 * Wraps a newInstance call as an AroundClosure. run unpacks the OnDialogAction and the join point
 * from state and returns the dialog that newInstanceBody builds.
 */
package com.melvovan.mobile.commons.views.dialog;

import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressUpdateWarningDialog$AjcClosure1 extends AroundClosure {
    public AddressUpdateWarningDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return AddressUpdateWarningDialog.newInstanceBody((OnDialogAction) closureState[0], (JoinPoint) closureState[1]);
    }
}
