/*
 * Lets CrashHandleAspect run the onViewCreated body. It unpacks four stored values in order, the
 * dialog, the created View, the saved Bundle and the join point, and returns null.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewCustomerPromoDialog$AjcClosure15 extends AroundClosure {
    public NewCustomerPromoDialog$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        NewCustomerPromoDialog.onViewCreated_aroundBody14((NewCustomerPromoDialog) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
