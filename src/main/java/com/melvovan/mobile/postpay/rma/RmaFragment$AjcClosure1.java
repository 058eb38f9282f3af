package com.melvovan.mobile.postpay.rma;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the onAttach body; the state order is fragment, context, join point.
 */
public class RmaFragment$AjcClosure1 extends AroundClosure {
    public RmaFragment$AjcClosure1(java.lang.Object[] args) {
        super(args);
        
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = (java.lang.Object[]) this.state;
        RmaFragment.onAttach_aroundBody0((RmaFragment) state[0], (Context) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
