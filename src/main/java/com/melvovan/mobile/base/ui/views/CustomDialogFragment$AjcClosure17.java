/*
 * Closure for CustomDialogFragment.handleDialog_aroundBody16, which takes only the fragment and
 * the JoinPoint, so state needs just two slots. run makes the call and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment$AjcClosure17 extends AroundClosure {
    public CustomDialogFragment$AjcClosure17(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomDialogFragment.handleDialog_aroundBody16((CustomDialogFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
