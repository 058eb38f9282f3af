/*
 * Carries a MessageApi instance and its join point as closure state; run ignores its own arguments
 * and returns that instance's additional-properties map through getAdditionalPropertiesImpl.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageApi$GetAdditionalPropertiesClosure extends AroundClosure {
    public MessageApi$GetAdditionalPropertiesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageApi.getAdditionalPropertiesImpl((MessageApi) state[0], (JoinPoint) state[1]);
    }
}
