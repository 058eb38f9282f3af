/*
 * Holds a pending ItemViewHolder.bind call. run calls the holder's static bindBody with the
 * holder, the row's MessageRecyclerModel and the join point, all read from state in the order bind
 * packs them, and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesRecyclerAdapter$ItemViewHolder$AjcClosure1 extends AroundClosure
{
    public MessagesRecyclerAdapter$ItemViewHolder$AjcClosure1(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        MessagesRecyclerAdapter.ItemViewHolder.bindBody((MessagesRecyclerAdapter.ItemViewHolder)state[0], (MessagesRecyclerAdapter.MessageRecyclerModel)state[1], (JoinPoint)state[2]);
        return null;
    }
}
