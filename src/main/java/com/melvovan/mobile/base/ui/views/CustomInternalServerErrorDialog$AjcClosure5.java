/*
 * Closure for CustomInternalServerErrorDialog.onCreateView_aroundBody4. It passes the dialog,
 * LayoutInflater, ViewGroup and Bundle from slots 0 to 3 and the JoinPoint from slot 4, then
 * returns the method's result unchanged.
 */
package com.melvovan.mobile.base.ui.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomInternalServerErrorDialog$AjcClosure5 extends AroundClosure {
    public CustomInternalServerErrorDialog$AjcClosure5(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CustomInternalServerErrorDialog.onCreateView_aroundBody4((CustomInternalServerErrorDialog) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
