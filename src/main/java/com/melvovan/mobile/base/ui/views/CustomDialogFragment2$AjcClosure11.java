/*
 * Around-advice closure for onStart. Its run takes the fragment from state[0] and the join point
 * from state[1], calls onStart_aroundBody10, and returns null because the body is void.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure11 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.onStart_aroundBody10((CustomDialogFragment2)state[0], (JoinPoint)state[1]);
        return null;
    }
}
