/*
 * Holds a pending accessOnClickListener call. run passes the adapter and join point from state to
 * accessOnClickListenerBody and returns the listener as an Object for the caller to cast back.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesRecyclerAdapter$AjcClosure17 extends AroundClosure
{
    public MessagesRecyclerAdapter$AjcClosure17(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        return MessagesRecyclerAdapter.accessOnClickListenerBody((MessagesRecyclerAdapter)state[0], (JoinPoint)state[1]);
    }
}
