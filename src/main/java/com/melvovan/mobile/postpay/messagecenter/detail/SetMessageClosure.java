/*
 * Replays the fragment, message and join point packed by setMessage into setMessage_aroundBody2
 * when the aspect proceeds, returning null because setMessage is void; run's argument array is
 * unused.
 */
package com.melvovan.mobile.postpay.messagecenter.detail;

import com.melvovan.mobile.postpay.messagecenter.models.message.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMessageClosure extends AroundClosure {
    public SetMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageDetailFragment.setMessage_aroundBody2((MessageDetailFragment) state[0], (Message) state[1], (JoinPoint) state[2]);
        return null;
    }
}
