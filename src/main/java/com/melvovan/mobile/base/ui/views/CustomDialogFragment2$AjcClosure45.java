/*
 * Around-advice closure for setButton2. Its run casts state[0] to the fragment, state[1] to the
 * String and state[2] to the join point, calls setButton2_aroundBody44, and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure45 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.setButton2_aroundBody44((CustomDialogFragment2)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
