/*
 * Lets CrashHandleAspect run the key-handling body of NewCustomerPromoDialog$2. It unpacks five
 * stored values: listener, dialog interface, boxed key code, key event and join point. It boxes
 * the boolean result so the aspect can hand it back as an Object.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewCustomerPromoDialog$2$AjcClosure1 extends AroundClosure {
    public NewCustomerPromoDialog$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(NewCustomerPromoDialog$2.onKey_aroundBody0((NewCustomerPromoDialog$2) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
