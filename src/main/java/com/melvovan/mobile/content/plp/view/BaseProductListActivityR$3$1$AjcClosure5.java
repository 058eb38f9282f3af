/*
 * Around-closure for the third dialog button: run reads the dialog action, the DialogFragment and
 * the JoinPoint from state slots 0 to 2, calls onButton3Body and returns null.
 */
package com.melvovan.mobile.content.plp.view;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$3$1$AjcClosure5 extends AroundClosure {
    public BaseProductListActivityR$3$1$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR$3$1.onButton3Body((BaseProductListActivityR$3$1) this.state[0], (DialogFragment) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
