/*
 * Wraps access$000_aroundBody64 in an AspectJ AroundClosure that stores the activity and join
 * point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesListActivity$AjcClosure65 extends AroundClosure {

    public MessagesListActivity$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the fields directly and returns the body's result unchanged.
        return MessagesListActivity.access$000_aroundBody64((MessagesListActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
