/*
 * Wraps displayEditMenu_aroundBody54 in an AspectJ AroundClosure, storing the activity, a boolean
 * and the join point until advice proceeds.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$AjcClosure55 extends AroundClosure {

    public MessagesListActivity$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean is kept boxed in slot 1, and Conversions.booleanValue converts it back to a
        // primitive.
        MessagesListActivity.displayEditMenu_aroundBody54((MessagesListActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
