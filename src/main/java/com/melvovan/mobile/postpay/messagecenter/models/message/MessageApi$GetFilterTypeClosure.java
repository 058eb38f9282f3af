/*
 * Holds a MessageApi and its join point as closure state; run ignores its arguments and returns
 * the instance's filter type, possibly null, through getFilterTypeImpl.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageApi$GetFilterTypeClosure extends AroundClosure {
    public MessageApi$GetFilterTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageApi.getFilterTypeImpl((MessageApi) state[0], (JoinPoint) state[1]);
    }
}
