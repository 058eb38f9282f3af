/*
 * Lets around advice resume showRmaSuccessDialog, passing a string, a list and a dialog callback
 * from the stored state array, then returning null.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure35 extends AroundClosure {
    public RmaReturnFragment$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The raw ArrayList cast checks no element type, so a wrong element type surfaces only
        // where the body reads the list.
        RmaReturnFragment.showRmaSuccessDialog_aroundBody34((RmaReturnFragment) closureState[0], (String) closureState[1], (ArrayList) closureState[2], (OnDialogAction) closureState[3], (JoinPoint) closureState[4]);
        return null;
    }
}
