package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//auto generated file
public class FilterClickedClosure extends AroundClosure {
    public FilterClickedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MessagesPresenter.filterClickedBody((MessagesPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
