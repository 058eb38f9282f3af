/*
 * Around-advice closure for the String setMessage. Its run casts state[0] to the fragment,
 * state[1] to the String and state[2] to the join point, calls setMessage_aroundBody28, and
 * returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure29 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.setMessage_aroundBody28((CustomDialogFragment2)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
