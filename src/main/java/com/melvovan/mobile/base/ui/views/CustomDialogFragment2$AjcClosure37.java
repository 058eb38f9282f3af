/*
 * Around-advice closure for setEditText. Its run reads the fragment, two Strings from state[1] and
 * state[2] in argument order, and the join point from state[3], calls setEditText_aroundBody36,
 * and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure37 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.setEditText_aroundBody36((CustomDialogFragment2)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
