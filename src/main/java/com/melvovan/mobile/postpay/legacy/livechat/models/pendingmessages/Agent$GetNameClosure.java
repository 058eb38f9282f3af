/*
 * Around-advice closure whose run returns the agent's name through Agent.getNameBody, using the
 * captured receiver and join point.
 */
package com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Agent$GetNameClosure extends AroundClosure {

    public Agent$GetNameClosure(final Object[] state) {
        super(state);
    }

    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // Indices must match the {agent, point} array built in Agent.getName; args is not read.
        return Agent.getNameBody((Agent) state[0], (JoinPoint) state[1]);
    }
}
