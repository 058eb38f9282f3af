/*
 * Around-advice closure for setOnDialogAction. Its run passes the fragment, the OnDialogAction in
 * state[1] and the join point to setOnDialogAction_aroundBody54, and returns whatever that body
 * returns instead of null.
 */
package com.melvovan.mobile.base.ui.views;

import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure55 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomDialogFragment2.setOnDialogAction_aroundBody54((CustomDialogFragment2)state[0], (OnDialogAction)state[1], (JoinPoint)state[2]);
    }
}
