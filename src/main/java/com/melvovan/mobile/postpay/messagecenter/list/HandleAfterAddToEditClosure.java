package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//auto generated file
public class HandleAfterAddToEditClosure extends AroundClosure {
    public HandleAfterAddToEditClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MessagesPresenter.handleAfterAddToEditBody((MessagesPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
