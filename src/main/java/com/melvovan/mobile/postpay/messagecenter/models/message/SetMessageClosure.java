/*
 * Wraps a write of the message list for setMessage. run reads state as instance, list, join point;
 * it returns null because the setter is void.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMessageClosure   extends AroundClosure    {

    public SetMessageClosure( Object  statearg[] )  {

        super(statearg);
    }

    public  Object   run( Object  args[] )  {

         PaginationInfo.writeMessage((PaginationInfo)  state[0], (java.util.List) state[1], (JoinPoint) state[2]);
         return null;
    }
}
