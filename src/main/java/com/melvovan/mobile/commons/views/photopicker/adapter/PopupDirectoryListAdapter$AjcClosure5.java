/*
 * Around closure for getItemId: run unboxes the position held at state[1], calls the adapter's
 * getItemId body with it and boxes the resulting long so it can travel back as an Object.
 */
package com.melvovan.mobile.commons.views.photopicker.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PopupDirectoryListAdapter$AjcClosure5 extends AroundClosure {
    public PopupDirectoryListAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.longObject(PopupDirectoryListAdapter.getItemId_aroundBody4((PopupDirectoryListAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
