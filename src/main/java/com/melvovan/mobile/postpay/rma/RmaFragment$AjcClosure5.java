package com.melvovan.mobile.postpay.rma;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the generic error dialog body; the state order is fragment, message, join
 * point.
 */
public class RmaFragment$AjcClosure5 extends AroundClosure {
    public RmaFragment$AjcClosure5(java.lang.Object[] args) {
        super(args);
        
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = (java.lang.Object[]) this.state;
        RmaFragment.showGenericErrorDialog_aroundBody4((RmaFragment) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
