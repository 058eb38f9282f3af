package com.melvovan.mobile.postpay.rma;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that returns the handler, which may be null, from getRmaHandler's body.
 */
public class RmaFragment$AjcClosure11 extends AroundClosure {
    public RmaFragment$AjcClosure11(java.lang.Object[] args) {
        super(args);
        
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = (java.lang.Object[]) this.state;
        return RmaFragment.getRmaHandler_aroundBody10((RmaFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
