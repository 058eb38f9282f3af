package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the camera icon body; the state order is fragment, edit text, join point.
 */
public class RmaFragment$AjcClosure7 extends AroundClosure {
    public RmaFragment$AjcClosure7(java.lang.Object[] args) {
        super(args);
        
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = (java.lang.Object[]) this.state;
        RmaFragment.setCameraIconInLayout_aroundBody6((RmaFragment) state[0], (CustomFloatingEditText) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
