/*
 * Around-advice closure for disableBackPress. Its run passes the fragment in state[0] and the join
 * point in state[1] to disableBackPress_aroundBody64, then returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure65 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.disableBackPress_aroundBody64((CustomDialogFragment2)state[0], (JoinPoint)state[1]);
        return null;
    }
}
