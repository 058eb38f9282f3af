/*
 * Around-advice closure whose run stores a new name on the agent through Agent.setNameBody.
 */
package com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Agent$SetNameClosure extends AroundClosure {

    public Agent$SetNameClosure(final Object[] state) {
        super(state);
    }

    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // Slots are agent, new value, join point, matching Agent.setName; args is not read, and
        // null stands for the void result.
        Agent.setNameBody((Agent) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
