/*
 * Lets around advice resume showSpinnerDialog, passing a string, a raw ArrayList and the target
 * spinner from the stored state array, then returning null.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure9 extends AroundClosure {
    public RmaReturnFragment$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Slots follow the order fragment, string, list, spinner, join point, so any change to the
        // body's parameter list must keep this order.
        RmaReturnFragment.showSpinnerDialog_aroundBody8((RmaReturnFragment) closureState[0], (String) closureState[1], (ArrayList) closureState[2], (CustomFloatingEditTextSpinner) closureState[3], (JoinPoint) closureState[4]);
        return null;
    }
}
