/*
 * Wraps MessagesPagerAdapter.getItem_aroundBody0 in an AspectJ AroundClosure whose state holds the
 * adapter, an int and the join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$MessagesPagerAdapter$AjcClosure1 extends AroundClosure {

    public MessagesListActivity$MessagesPagerAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the adapter, not the activity; the int in slot 1 is unboxed by
        // Conversions.intValue, and the result is returned.
        return MessagesListActivity.MessagesPagerAdapter.getItem_aroundBody0((MessagesListActivity.MessagesPagerAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
