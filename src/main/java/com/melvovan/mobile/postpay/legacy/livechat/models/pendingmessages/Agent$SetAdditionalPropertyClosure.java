/*
 * Around-advice closure whose run stores one extra key and value on the agent through
 * Agent.setAdditionalPropertyBody.
 */
package com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Agent$SetAdditionalPropertyClosure extends AroundClosure {

    public Agent$SetAdditionalPropertyClosure(final Object[] state) {
        super(state);
    }

    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // Four slots: agent, name, value, join point; args is not read, and null is returned for
        // the void setter.
        Agent.setAdditionalPropertyBody((Agent) state[0], (String) state[1], state[2], (JoinPoint) state[3]);
        return null;
    }
}
