package com.melvovan.mobile.postpay.rma;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the size-limit dialog body; the state order is fragment, join point.
 */
public class RmaFragment$AjcClosure3 extends AroundClosure {
    public RmaFragment$AjcClosure3(java.lang.Object[] args) {
        super(args);
        
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = (java.lang.Object[]) this.state;
        RmaFragment.showCustomExceededAttachmentSizeLimitDialog_aroundBody2((RmaFragment) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
