/*
 * Closure for CustomInternalServerErrorDialog.onViewCreated_aroundBody6. Its state array holds the
 * dialog, the View, the Bundle and the JoinPoint, in that order; run calls the method and returns
 * null.
 */
package com.melvovan.mobile.base.ui.views;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomInternalServerErrorDialog$AjcClosure7 extends AroundClosure {
    public CustomInternalServerErrorDialog$AjcClosure7(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomInternalServerErrorDialog.onViewCreated_aroundBody6((CustomInternalServerErrorDialog) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
