/*
 * Wraps access$200_aroundBody68 in an AspectJ AroundClosure, keeping the activity and join point
 * until advice runs it.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesListActivity$AjcClosure69 extends AroundClosure {

    public MessagesListActivity$AjcClosure69(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state is read, and the result is always null.
        MessagesListActivity.access$200_aroundBody68((MessagesListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
