/*
 * Holds a pending getItemCount call. run ignores its argument, passes the adapter and join point
 * from state slots 0 and 1 to getItemCountBody, and boxes the int count so it can return as an
 * Object.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesRecyclerAdapter$AjcClosure11 extends AroundClosure
{
    public MessagesRecyclerAdapter$AjcClosure11(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        return Conversions.intObject(MessagesRecyclerAdapter.getItemCountBody((MessagesRecyclerAdapter)state[0], (JoinPoint)state[1]));
    }
}
