package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//auto generated file
public class GetFilterTypeClosure extends AroundClosure {
    public GetFilterTypeClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(MessagesPresenter.getFilterTypeBody((MessagesPresenter) state[0], (JoinPoint) state[1]));
    }
}
