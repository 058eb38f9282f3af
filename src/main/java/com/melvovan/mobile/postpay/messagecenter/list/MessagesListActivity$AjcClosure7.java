/*
 * Wraps getSlidingLayoutDelegate_aroundBody6 in an AspectJ AroundClosure that holds the activity
 * and join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesListActivity$AjcClosure7 extends AroundClosure {

    public MessagesListActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The body's object result is passed back to the advice as is.
        return MessagesListActivity.getSlidingLayoutDelegate_aroundBody6((MessagesListActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
