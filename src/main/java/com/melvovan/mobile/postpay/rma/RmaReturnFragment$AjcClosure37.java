/*
 * Lets around advice resume showRmaInstantRefundDialog, taking the fragment, four strings, a
 * dialog callback and the join point from the stored state array.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.base.legacy.classes.OnDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure37 extends AroundClosure {
    public RmaReturnFragment$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The four strings are cast in slot order 1 to 4, so swapping slots would pass texts to
        // the wrong parameters without any error.
        RmaReturnFragment.showRmaInstantRefundDialog_aroundBody36((RmaReturnFragment) closureState[0], (String) closureState[1], (String) closureState[2], (String) closureState[3], (String) closureState[4], (OnDialogAction) closureState[5], (JoinPoint) closureState[6]);
        return null;
    }
}
