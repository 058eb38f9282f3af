/*
 * Holds a MessageApi and its join point as closure state; run ignores its arguments and returns
 * the instance's message type, possibly null, through getMessageTypeImpl.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageApi$GetMessageTypeClosure extends AroundClosure {
    public MessageApi$GetMessageTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageApi.getMessageTypeImpl((MessageApi) state[0], (JoinPoint) state[1]);
    }
}
