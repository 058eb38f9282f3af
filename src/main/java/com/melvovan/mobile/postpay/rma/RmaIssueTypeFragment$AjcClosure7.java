/*
 * Replays setOrderRadioButtons under CrashHandleAspect. The state holds the fragment, the boxed
 * checked flag and the join point. run unboxes the flag through Conversions, calls
 * setOrderRadioButtonsBody and returns null.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaIssueTypeFragment$AjcClosure7 extends AroundClosure {
    public RmaIssueTypeFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaIssueTypeFragment.setOrderRadioButtonsBody((RmaIssueTypeFragment) state[0], Conversions.booleanValue((Object) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
