/*
 * Around-advice closure whose run stores a new avatar on the agent through Agent.setAvatarBody.
 */
package com.melvovan.mobile.postpay.legacy.livechat.models.pendingmessages;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Agent$SetAvatarClosure extends AroundClosure {

    public Agent$SetAvatarClosure(final Object[] state) {
        super(state);
    }

    public Object run(final Object[] args) {
        final Object[] state = this.state;
        // Slots are agent, new value, join point, matching Agent.setAvatar; args is not read, and
        // null is returned for the void setter.
        Agent.setAvatarBody((Agent) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
