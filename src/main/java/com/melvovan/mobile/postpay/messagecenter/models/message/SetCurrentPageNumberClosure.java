/*
 * Wraps a write of a PaginationInfo's current page number for setCurrentPageNumber. run reads
 * state as instance, new value, join point, and returns null because the setter is void.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.runtime.internal.AroundClosure;

public
class SetCurrentPageNumberClosure   extends AroundClosure    {

    public SetCurrentPageNumberClosure( Object  statearg[] )    {

        super(statearg);
    }

    public  Object   run( Object  args[] )  {

         PaginationInfo
             .writeCurrentPageNumber((PaginationInfo)    state[0],
                                     (java.lang.Integer) state[1],
                                     (org.aspectj.lang.JoinPoint) state[2]);
         return null;
    }
}
