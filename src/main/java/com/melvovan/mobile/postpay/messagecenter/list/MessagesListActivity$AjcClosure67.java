/*
 * Wraps access$100_aroundBody66 in an AspectJ AroundClosure, storing the activity, a boolean and
 * the join point for around advice to run.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$AjcClosure67 extends AroundClosure {

    public MessagesListActivity$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed by Conversions.booleanValue; run returns null.
        MessagesListActivity.access$100_aroundBody66((MessagesListActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
