/*
 * Holds a pending row checkbox change. run unpacks six state slots (adapter, row model, message,
 * CompoundButton, boxed checked flag, join point) in the order onMessageCheckedChanged packs them,
 * then calls onMessageCheckedChangedBody. Any change to that order fails at these casts.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.widget.CompoundButton;

import com.melvovan.mobile.postpay.messagecenter.models.message.MessageInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesRecyclerAdapter$AjcClosure15 extends AroundClosure
{
    public MessagesRecyclerAdapter$AjcClosure15(Object[] os)
    {
        super(os);
    }

    @Override
    public Object run(Object[] os)
    {
        Object[] state = this.state;
        MessagesRecyclerAdapter.onMessageCheckedChangedBody((MessagesRecyclerAdapter)state[0],
                (MessagesRecyclerAdapter.MessageRecyclerModel)state[1], (MessageInterface)state[2],
                (CompoundButton)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
        return null;
    }
}
