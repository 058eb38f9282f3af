/*
 * Around closure for getItem: run unpacks the adapter, the boxed position and the join point from
 * state, in the order getItem packed them, and returns the directory at that position.
 */
package com.melvovan.mobile.commons.views.photopicker.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PopupDirectoryListAdapter$AjcClosure3 extends AroundClosure {
    public PopupDirectoryListAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PopupDirectoryListAdapter.getItem_aroundBody2((PopupDirectoryListAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
