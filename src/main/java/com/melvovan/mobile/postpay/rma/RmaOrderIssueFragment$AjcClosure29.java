/*
 * Resumes the fragment's showSpinnerDialog body for AspectJ around advice: run unpacks the
 * fragment, title string, item list, spinner and join point from state and calls
 * showSpinnerDialog_aroundBody28.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure29 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment.showSpinnerDialog_aroundBody28((RmaOrderIssueFragment) state[0], (String) state[1], (ArrayList) state[2], (CustomFloatingEditTextSpinner) state[3], (JoinPoint) state[4]);
        // Null is returned because the wrapped body produces no value.
        return null;
    }
}
