/*
 * Holds the boxed flag and join point for a guarded newInstance call. run unboxes the flag with
 * Conversions and passes both to newInstanceBody, returning the new fragment.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaIssueTypeFragment$AjcClosure1 extends AroundClosure {
    public RmaIssueTypeFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaIssueTypeFragment.newInstanceBody(Conversions.booleanValue((Object) state[0]), (JoinPoint) state[1]);
    }
}
