/*
 * Closure used by newInstance: when run, it builds the dialog through createInstance from the
 * action, arguments bundle and join point in its state, and returns that fragment.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Bundle;

import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessfulRmaDialog$AjcClosure1 extends AroundClosure {
    public SuccessfulRmaDialog$AjcClosure1(Object[] _args) {
        super(_args);
    }

    @Override
    public Object run(Object[] args) {
        return SuccessfulRmaDialog.createInstance((OnDialogAction) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
    }
}
