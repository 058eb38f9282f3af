/*
 * Holds a pending setEditMode call for CrashHandleAspect. When run is invoked, it ignores its own
 * argument and calls setEditModeBody with the stored adapter, boxed flag and join point, in that
 * order.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesRecyclerAdapter$AjcClosure1 extends AroundClosure
{
    public MessagesRecyclerAdapter$AjcClosure1(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        MessagesRecyclerAdapter.setEditModeBody((MessagesRecyclerAdapter)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
