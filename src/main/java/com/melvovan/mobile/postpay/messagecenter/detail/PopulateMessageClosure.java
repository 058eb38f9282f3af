/*
 * Replays the fragment, message and join point packed by populateMessage into
 * populateMessage_aroundBody6 when the aspect proceeds, returning null because the wrapped method
 * is void; run's argument array is unused.
 */
package com.melvovan.mobile.postpay.messagecenter.detail;

import com.melvovan.mobile.postpay.messagecenter.models.message.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopulateMessageClosure extends AroundClosure {
    public PopulateMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageDetailFragment.populateMessage_aroundBody6((MessageDetailFragment) state[0], (Message) state[1], (JoinPoint) state[2]);
        return null;
    }
}
