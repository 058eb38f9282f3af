package com.melvovan.mobile.postpay.messagecenter.list;

import com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//auto generated file
public class GetMessageCallbackClosure extends AroundClosure {
    public GetMessageCallbackClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MessagesPresenter.getMessageCallbackBody((MessagesPresenter) state[0], (MessageApi) state[1], (JoinPoint) state[2]);
        return null;
    }
}
