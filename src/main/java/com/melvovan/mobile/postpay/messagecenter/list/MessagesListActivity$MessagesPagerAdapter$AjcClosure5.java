/*
 * Wraps MessagesPagerAdapter.getFragItem_aroundBody4 in an AspectJ AroundClosure holding the
 * adapter, an int and the join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$MessagesPagerAdapter$AjcClosure5 extends AroundClosure {

    public MessagesListActivity$MessagesPagerAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in slot 1 is unboxed with Conversions.intValue, and the body's result is
        // returned unchanged.
        return MessagesListActivity.MessagesPagerAdapter.getFragItem_aroundBody4((MessagesListActivity.MessagesPagerAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
