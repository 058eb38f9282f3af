/*
 * Around-closure for the posted timer-text update: run reads the listener, the decorated
 * SpannableString and the JoinPoint from state slots 0 to 2, calls setTimerTextBody and returns
 * null.
 */
package com.melvovan.mobile.content.plp.view;

import android.text.SpannableString;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$2$AjcClosure5 extends AroundClosure {
    public BaseProductListActivityR$2$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR$2.setTimerTextBody((BaseProductListActivityR$2) this.state[0], (SpannableString) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
