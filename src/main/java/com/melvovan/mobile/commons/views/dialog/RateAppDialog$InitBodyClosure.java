/*
 * Around-closure that the crash-handling aspect proceeds into to run RateAppDialog.initBody on the
 * stored dialog.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RateAppDialog$InitBodyClosure extends AroundClosure {
        public RateAppDialog$InitBodyClosure(Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) {
            Object[] state = ((Object[])this.state);

            // Slot order, the dialog and then the join point, must match the array built in
            // initInterceptedBody.
            RateAppDialog.initBody((RateAppDialog)state[0], (JoinPoint)state[1]);

            return
                null;
        }
}
