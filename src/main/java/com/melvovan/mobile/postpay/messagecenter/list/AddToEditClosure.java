package com.melvovan.mobile.postpay.messagecenter.list;

import com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//auto generated file
public class AddToEditClosure extends AroundClosure {
    public AddToEditClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MessagesPresenter.addToEditBody((MessagesPresenter) state[0], (MessageInterface) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
