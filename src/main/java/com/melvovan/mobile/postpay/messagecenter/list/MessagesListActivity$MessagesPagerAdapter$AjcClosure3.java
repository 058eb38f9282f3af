/*
 * Wraps MessagesPagerAdapter.getCount_aroundBody2 in an AspectJ AroundClosure that holds the
 * adapter and join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$MessagesPagerAdapter$AjcClosure3 extends AroundClosure {

    public MessagesListActivity$MessagesPagerAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run must return Object, so Conversions.intObject boxes the int count before it goes back
        // to the advice.
        return Conversions.intObject(MessagesListActivity.MessagesPagerAdapter.getCount_aroundBody2((MessagesListActivity.MessagesPagerAdapter) this.state[0], (JoinPoint) this.state[1]));
    }
}
