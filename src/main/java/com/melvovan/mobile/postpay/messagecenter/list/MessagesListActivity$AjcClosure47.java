/*
 * Wraps updateOrderMessageCount_aroundBody46 in an AspectJ AroundClosure, storing the activity, a
 * String and the join point for around advice.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesListActivity$AjcClosure47 extends AroundClosure {

    public MessagesListActivity$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A slot holding a value of another type makes these casts throw ClassCastException.
        MessagesListActivity.updateOrderMessageCount_aroundBody46((MessagesListActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
