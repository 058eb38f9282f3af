/*
 * Wraps toggleMark_aroundBody38 in an AspectJ AroundClosure, so around advice can run it later
 * with the saved activity, boolean flag and join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$AjcClosure39 extends AroundClosure {

    public MessagesListActivity$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a boxed boolean, which Conversions unboxes before the call; the return
        // value is always null.
        MessagesListActivity.toggleMark_aroundBody38((MessagesListActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
