/*
 * Lets around advice resume onCreateView with the stored inflater, container and Bundle, ignoring
 * the args given to run.
 */
package com.melvovan.mobile.postpay.rma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure5 extends AroundClosure {
    public RmaReturnFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Unlike most closures here, run hands back the body's return value, so the advice can
        // pass it on to whoever called onCreateView.
        return RmaReturnFragment.onCreateView_aroundBody4((RmaReturnFragment) closureState[0], (LayoutInflater) closureState[1], (ViewGroup) closureState[2], (Bundle) closureState[3], (JoinPoint) closureState[4]);
    }
}
