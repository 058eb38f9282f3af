/*
 * Lets around advice proceed into attachAddPhotoHint; state[0] is the fragment, state[1] the
 * CustomFloatingEditText the hint attaches to, and state[2] the join point.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure9 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment.attachAddPhotoHint_aroundBody8((RmaOrderIssueFragment) state[0], (CustomFloatingEditText) state[1], (JoinPoint) state[2]);
        // The body returns nothing, so run returns null to the advice.
        return null;
    }
}
