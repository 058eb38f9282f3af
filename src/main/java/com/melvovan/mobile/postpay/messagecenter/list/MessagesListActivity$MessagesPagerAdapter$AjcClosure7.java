/*
 * Wraps MessagesPagerAdapter.instantiateItem_aroundBody6 in an AspectJ AroundClosure with four
 * state slots: the adapter, a ViewGroup, an int and the join point.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessagesListActivity$MessagesPagerAdapter$AjcClosure7 extends AroundClosure {

    public MessagesListActivity$MessagesPagerAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The ViewGroup is cast and the int unboxed in slot order, and the body's object result
        // goes back to the advice.
        return MessagesListActivity.MessagesPagerAdapter.instantiateItem_aroundBody6((MessagesListActivity.MessagesPagerAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
