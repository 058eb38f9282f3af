/*
 * Around-advice closure whose run returns the agent's job title through Agent.getJobTitleBody,
 * using the captured receiver and join point.
 */
package com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Agent$GetJobTitleClosure extends AroundClosure {

    public Agent$GetJobTitleClosure(final Object[] state) {
        super(state);
    }

    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // Indices must match the {agent, point} array built in Agent.getJobTitle; args is not
        // read.
        return Agent.getJobTitleBody((Agent) state[0], (JoinPoint) state[1]);
    }
}
