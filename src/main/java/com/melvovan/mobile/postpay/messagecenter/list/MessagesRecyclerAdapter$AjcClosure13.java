/*
 * Holds a pending setMessageList call. run reads the adapter, the List and the join point from
 * state slots 0 to 2, not from its own argument, calls setMessageListBody, and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesRecyclerAdapter$AjcClosure13 extends AroundClosure
{
    public MessagesRecyclerAdapter$AjcClosure13(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        MessagesRecyclerAdapter.setMessageListBody((MessagesRecyclerAdapter)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
