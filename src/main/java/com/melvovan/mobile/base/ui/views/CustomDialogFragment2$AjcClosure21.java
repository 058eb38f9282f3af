/*
 * Around-advice closure for updateButtonContainer. Its run passes the fragment in state[0] and the
 * join point in state[1] to updateButtonContainer_aroundBody20, then returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure21 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.updateButtonContainer_aroundBody20((CustomDialogFragment2)state[0], (JoinPoint)state[1]);
        return null;
    }
}
