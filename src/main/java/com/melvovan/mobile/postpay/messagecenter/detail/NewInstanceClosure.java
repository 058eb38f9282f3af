/*
 * Carries the message and join point captured by MessageDetailFragment.newInstance and, when the
 * aspect proceeds, creates the fragment through newInstance_aroundBody0, ignoring run's own
 * argument array.
 */
package com.melvovan.mobile.postpay.messagecenter.detail;

import com.melvovan.mobile.postpay.messagecenter.models.message.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewInstanceClosure extends AroundClosure {
    public NewInstanceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageDetailFragment.newInstance_aroundBody0((Message) state[0], (JoinPoint) state[1]);
    }
}
