/*
 * Holds a MessageApi, a property name, a value and a join point, in that order; run stores the
 * pair through setAdditionalPropertyImpl and returns null because the setter returns nothing.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageApi$SetAdditionalPropertyClosure extends AroundClosure {
    public MessageApi$SetAdditionalPropertyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageApi.setAdditionalPropertyImpl((MessageApi) state[0], (String) state[1], state[2], (JoinPoint) state[3]);
        return null;
    }
}
