/*
 * Around-advice closure for setErrorMessage. Its run casts state[0] to the fragment, state[1] to
 * the String and state[2] to the join point, calls setErrorMessage_aroundBody38, and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure39 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.setErrorMessage_aroundBody38((CustomDialogFragment2)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
