/*
 * Lets around advice resume the lambda body used inside inflateRefundReshipItem, passing the
 * stored fragment, spinner, View and join point in that slot order, then returning null.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure51 extends AroundClosure {
    public RmaReturnFragment$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RmaReturnFragment._lambda$inflateRefundReshipItem$0_aroundBody50((RmaReturnFragment) closureState[0], (CustomFloatingEditTextSpinner) closureState[1], (View) closureState[2], (JoinPoint) closureState[3]);
        return null;
    }
}
