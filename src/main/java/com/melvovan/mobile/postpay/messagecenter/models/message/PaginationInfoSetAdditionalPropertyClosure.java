package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for setAdditionalProperty; state order is target, key, value, join point, and the
 * value is passed on without a cast.
 */
public class PaginationInfoSetAdditionalPropertyClosure   extends AroundClosure    {

    public PaginationInfoSetAdditionalPropertyClosure( Object  statearg[] )  {

        super(statearg);
    }

    public  Object   run( Object  args[] )  {

         PaginationInfo
             .writeAdditionalProperty((PaginationInfo) state[0],
                                      (java.lang.String)state[1],
                                      state[2],
                                      (org.aspectj.lang.JoinPoint) state[3]);
         return null;
    }
}
