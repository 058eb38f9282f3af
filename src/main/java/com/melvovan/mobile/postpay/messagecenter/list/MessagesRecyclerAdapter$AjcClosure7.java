/*
 * Holds a pending onCreateViewHolder call. run unboxes the view type from state slot 2 and passes
 * it, with the adapter, the parent ViewGroup and the join point, to onCreateViewHolderBody. It
 * returns the new ItemViewHolder as an Object.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesRecyclerAdapter$AjcClosure7 extends AroundClosure
{
    public MessagesRecyclerAdapter$AjcClosure7(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        return MessagesRecyclerAdapter.onCreateViewHolderBody((MessagesRecyclerAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
