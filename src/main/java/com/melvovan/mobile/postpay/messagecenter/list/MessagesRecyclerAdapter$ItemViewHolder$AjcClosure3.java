/*
 * Holds a pending ItemViewHolder.onClick call. run calls onClickBody with the holder, the clicked
 * View and the join point from state slots 0 to 2, so the tap reaches the adapter's listener, and
 * returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesRecyclerAdapter$ItemViewHolder$AjcClosure3 extends AroundClosure
{
    public MessagesRecyclerAdapter$ItemViewHolder$AjcClosure3(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        MessagesRecyclerAdapter.ItemViewHolder.onClickBody((MessagesRecyclerAdapter.ItemViewHolder)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
