/*
 * Wraps a read of a PaginationInfo's current page number so getCurrentPageNumber can pass it to
 * CrashHandleAspect. run expects state as the instance, then its join point.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.runtime.internal.AroundClosure;

public class GetCurrentPageNumberClosure   extends AroundClosure    {

    public GetCurrentPageNumberClosure( Object  statearg[] )    {

        super(statearg);
    }

    public  Object   run( Object  args[] )  {

        // The value is returned as Integer; null comes back when the field was never set.
        return (java.lang.Integer)com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo
             .readCurrentPageNumber((PaginationInfo)  state[0],
                                    (org.aspectj.lang.JoinPoint) state[1]);
    }
}
