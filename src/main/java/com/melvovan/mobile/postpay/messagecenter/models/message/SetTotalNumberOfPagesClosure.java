/*
 * Wraps a write of a PaginationInfo's total number of pages for setTotalNumberOfPages. run reads
 * state as instance, new Integer, join point, and returns null for the void setter.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.runtime.internal.AroundClosure;

public  class SetTotalNumberOfPagesClosure  extends AroundClosure    {

    public SetTotalNumberOfPagesClosure( Object  statearg[] )   {

        super(statearg);
    }

    public  Object   run( Object  args[] )  {

         PaginationInfo
             .writeTotalNumberOfPages((PaginationInfo)    state[0],
                                      (java.lang.Integer) state[1],
                                      (org.aspectj.lang.JoinPoint) state[2]);
         return null;
    }
}
