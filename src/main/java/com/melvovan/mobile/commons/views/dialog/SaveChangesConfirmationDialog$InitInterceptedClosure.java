/*
 * Around-closure for the outer crash-handled layer of init; proceeding into it runs
 * SaveChangesConfirmationDialog.initInterceptedBody for the stored dialog.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveChangesConfirmationDialog$InitInterceptedClosure extends AroundClosure {
        public SaveChangesConfirmationDialog$InitInterceptedClosure(Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) {
            Object[] state = ((Object[])this.state);

            // Slots must match the array built in init: the dialog, then its method-execution join
            // point.
            SaveChangesConfirmationDialog.initInterceptedBody((SaveChangesConfirmationDialog)state[0], (JoinPoint)state[1]);

            return
                null;
        }
}
