/*
 * Wraps a write of a PaginationInfo's total count for setTotalCount. run reads state as instance,
 * new Integer, join point, and returns null for the void setter.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.runtime.internal.AroundClosure;

public class SetTotalCountClosure   extends AroundClosure    {

    public SetTotalCountClosure( Object  statearg[] )   {

        super(statearg);
    }

    public  Object   run( Object  args[] )  {

         PaginationInfo
             .writeTotalCount((PaginationInfo)    state[0],
                              (java.lang.Integer) state[1],
                              (org.aspectj.lang.JoinPoint) state[2]);
         return null;
    }
}
