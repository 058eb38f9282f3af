/*
 * Around-advice closure for setCheckBoxIndex. The state array holds only objects, so run unboxes
 * the index in state[1] with Conversions.intValue before calling setCheckBoxIndex_aroundBody62,
 * then returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment2$AjcClosure63 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.setCheckBoxIndex_aroundBody62((CustomDialogFragment2)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
