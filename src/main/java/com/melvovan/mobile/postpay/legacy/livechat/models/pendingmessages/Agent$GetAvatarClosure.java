/*
 * Around-advice closure whose run returns the agent's avatar through Agent.getAvatarBody, using
 * the captured receiver and join point.
 */
package com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Agent$GetAvatarClosure extends AroundClosure {

    public Agent$GetAvatarClosure(final Object[] state) {
        super(state);
    }

    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // Indices must match the {agent, point} array built in Agent.getAvatar; args is not read.
        return Agent.getAvatarBody((Agent) state[0], (JoinPoint) state[1]);
    }
}
