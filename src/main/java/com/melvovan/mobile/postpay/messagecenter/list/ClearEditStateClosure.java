package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//auto generated file
public class ClearEditStateClosure extends AroundClosure {
    public ClearEditStateClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MessagesPresenter.clearEditStateBody((MessagesPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
