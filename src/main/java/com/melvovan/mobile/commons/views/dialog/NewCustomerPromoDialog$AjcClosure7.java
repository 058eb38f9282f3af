/*
 * Lets CrashHandleAspect run the onCreateView body. It unpacks five stored values: the dialog,
 * LayoutInflater, parent ViewGroup, saved Bundle and join point. It returns the body's result so
 * the aspect can pass it on.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure7 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewCustomerPromoDialog.onCreateView_aroundBody6((NewCustomerPromoDialog) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
