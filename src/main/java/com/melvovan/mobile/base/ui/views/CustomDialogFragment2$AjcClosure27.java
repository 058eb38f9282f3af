/*
 * Around-advice closure for setTitle. Its run casts state[0] to the fragment, state[1] to the
 * title String and state[2] to the join point, calls setTitle_aroundBody26, and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure27 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.setTitle_aroundBody26((CustomDialogFragment2)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
