/*
 * Around-advice closure for getOnDialogAction. Its run passes the fragment and join point from
 * state to getOnDialogAction_aroundBody52 and returns that result unchanged.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure53 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomDialogFragment2.getOnDialogAction_aroundBody52((CustomDialogFragment2)state[0], (JoinPoint)state[1]);
    }
}
