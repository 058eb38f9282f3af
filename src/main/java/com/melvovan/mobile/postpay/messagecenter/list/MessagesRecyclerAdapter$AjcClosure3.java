/*
 * Holds a pending getEditMode call. run calls getEditModeBody with the adapter and join point from
 * state and boxes the boolean, which getEditMode unboxes again after the aspect returns it.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesRecyclerAdapter$AjcClosure3 extends AroundClosure
{
    public MessagesRecyclerAdapter$AjcClosure3(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        return Conversions.booleanObject(MessagesRecyclerAdapter.getEditModeBody((MessagesRecyclerAdapter)state[0], (JoinPoint)state[1]));
    }
}
