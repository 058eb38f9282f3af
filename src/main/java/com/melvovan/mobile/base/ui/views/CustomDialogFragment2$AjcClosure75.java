/*
 * Around-advice closure for the lambda created in onViewCreated with the DialogInterface, int,
 * KeyEvent shape of a key listener. Its run unboxes the int in state[2], calls the body, and boxes
 * its boolean result with Conversions.booleanObject.
 */
package com.melvovan.mobile.base.ui.views;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment2$AjcClosure75 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CustomDialogFragment2._lambda$onViewCreated$0_aroundBody74((CustomDialogFragment2)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (KeyEvent)state[3], (JoinPoint)state[4]));
    }
}
