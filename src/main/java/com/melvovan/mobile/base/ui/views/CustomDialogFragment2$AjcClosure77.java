/*
 * Around-advice closure for access$000, the check that onBackPressedBody in the dialog subclass
 * makes before default back handling. Its run boxes the boolean from access$000_aroundBody76 with
 * Conversions.booleanObject.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment2$AjcClosure77 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CustomDialogFragment2.access$000_aroundBody76((CustomDialogFragment2)state[0], (JoinPoint)state[1]));
    }
}
