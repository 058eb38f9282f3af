/*
 * Around-closure through which the crash-handling aspect runs SelectItemDialog.createInstance and
 * gets back the dialog it builds.
 */
package com.melvovan.mobile.commons.views.dialog;

import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectItemDialog$NewInstanceClosure extends AroundClosure {
        public SelectItemDialog$NewInstanceClosure(Object[] args) {
            super(args);
        }
        @Override
        public Object run(Object[] args) {
            Object[] state = ((Object[])this.state);

            // The new dialog is returned so newInstance can hand it back; slot 0 is the callback
            // and slot 1 the join point.
            return
                SelectItemDialog.createInstance((OnDialogAction)state[0], (JoinPoint)state[1]);
        }
}
