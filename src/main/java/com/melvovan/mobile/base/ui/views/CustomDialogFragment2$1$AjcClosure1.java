/*
 * Closure handed to the crash-handling around advice for the dialog's back press. Its run reads
 * the dialog from state[0] and the join point from state[1], calls onBackPressedBody, and returns
 * null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$1$AjcClosure1 extends AroundClosure {
    public CustomDialogFragment2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2$1.onBackPressedBody((CustomDialogFragment2$1)state[0], (JoinPoint)state[1]);
        return null;
    }
}
