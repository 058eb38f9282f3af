package com.melvovan.mobile.postpay.messagecenter.list;

import com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//auto generated file
public class MessageClickedClosure extends AroundClosure {
    public MessageClickedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MessagesPresenter.messageClickedBody((MessagesPresenter) state[0], (MessageInterface) state[1], (JoinPoint) state[2]);
        return null;
    }
}
