/*
 * Holds a pending unselectAll call. run calls unselectAllBody with the adapter and join point held
 * in state slots 0 and 1, ignores its own argument, and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesRecyclerAdapter$AjcClosure5 extends AroundClosure
{
    public MessagesRecyclerAdapter$AjcClosure5(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        MessagesRecyclerAdapter.unselectAllBody((MessagesRecyclerAdapter)state[0], (JoinPoint)state[1]);
        return null;
    }
}
