/*
 * Lets the aspect run showSpinnerDialog's body. The construction array holds the activity, the
 * dialog title, the list of choices, the spinner to fill and the join point, and each is cast back
 * to its type in that order.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure23 extends AroundClosure {
    public RmaActivity$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity.showSpinnerDialog_aroundBody22((RmaActivity) state[0], (String) state[1], (ArrayList) state[2], (CustomFloatingEditTextSpinner) state[3], (JoinPoint) state[4]);
        return null;
    }
}
