/*
 * Wraps a read of a PaginationInfo's message list for getMessage to hand to CrashHandleAspect. run
 * expects state as the instance, then its join point.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetMessageClosure  extends AroundClosure    {

    public GetMessageClosure( Object  statearg[] )  {

        super(statearg);
    }

    public  Object   run( Object  args[] )  {

        return (java.util.List)com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo.readMessage((PaginationInfo) state[0], (JoinPoint) state[1]);
    }
}
