/*
 * Holds a pending onBindViewHolder call. run takes the adapter, holder, boxed position and join
 * point from state, unboxes the position, and calls onBindViewHolderBody. It returns null because
 * binding produces no result.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesRecyclerAdapter$AjcClosure9 extends AroundClosure
{
    public MessagesRecyclerAdapter$AjcClosure9(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        MessagesRecyclerAdapter.onBindViewHolderBody((MessagesRecyclerAdapter)state[0], (MessagesRecyclerAdapter.ItemViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
