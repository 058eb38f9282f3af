package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for getAdditionalProperties; returns the live map, so changes made by the caller
 * affect this object.
 */
public class PaginationInfoGetAdditionalPropertiesClosure   extends AroundClosure    {

    public PaginationInfoGetAdditionalPropertiesClosure( Object  statearg[] )  {

        super(statearg);
    }

    public  Object   run( Object  args[] )  {

        return (java.util.Map)com.melvovan.mobile.postpay.messagecenter.models.message.PaginationInfo
             .readAdditionalProperties((PaginationInfo)  state[0],
                                       (org.aspectj.lang.JoinPoint) state[1]);
    }
}
