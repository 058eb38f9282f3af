/*
 * Around-advice closure whose run reads the agent's additional-properties map through
 * Agent.getAdditionalPropertiesBody, using the receiver and join point captured in state.
 */
package com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Agent$GetAdditionalPropertiesClosure extends AroundClosure {

    public Agent$GetAdditionalPropertiesClosure(final Object[] state) {
        super(state);
    }

    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // state[0] is the agent and state[1] its join point; args is not read.
        return Agent.getAdditionalPropertiesBody((Agent) state[0], (JoinPoint) state[1]);
    }
}
