/*
 * Wraps a read of a PaginationInfo's total count for getTotalCount to hand to CrashHandleAspect.
 * run casts state[0] to the instance and state[1] to its join point.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.runtime.internal.AroundClosure;

public class GetTotalCountClosure extends AroundClosure    {

    public GetTotalCountClosure( Object  statearg[] )   {

        super(statearg);
    }

    public  Object   run( Object  args[] )  {

        return (java.lang.Integer)com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo
             .readTotalCount((PaginationInfo)  state[0],
                             (org.aspectj.lang.JoinPoint) state[1]);
    }
}
