/*
 * Wraps openSortAndFilter_aroundBody56 in an AspectJ AroundClosure that holds the activity, an int
 * and the join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$AjcClosure57 extends AroundClosure {

    public MessagesListActivity$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds a boxed int; Conversions.intValue restores the primitive before the call,
        // and the result is null.
        MessagesListActivity.openSortAndFilter_aroundBody56((MessagesListActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
