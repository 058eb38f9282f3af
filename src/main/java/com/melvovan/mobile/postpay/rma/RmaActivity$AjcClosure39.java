/*
 * Lets the aspect run the body of the static access$102 setter, which stores the given
 * BackPressedListener on the activity and returns that same listener as run's result.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.core.models.legacy.BackPressedListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure39 extends AroundClosure {
    public RmaActivity$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.access$102_aroundBody38((RmaActivity) state[0], (BackPressedListener) state[1], (JoinPoint) state[2]);
    }
}
