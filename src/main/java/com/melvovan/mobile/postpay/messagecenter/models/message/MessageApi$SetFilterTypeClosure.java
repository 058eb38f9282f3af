/*
 * Holds a MessageApi, the new filter type and a join point, in that order; run writes the value
 * through setFilterTypeImpl and returns null because the setter returns nothing.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageApi$SetFilterTypeClosure extends AroundClosure {
    public MessageApi$SetFilterTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageApi.setFilterTypeImpl((MessageApi) state[0], (Integer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
