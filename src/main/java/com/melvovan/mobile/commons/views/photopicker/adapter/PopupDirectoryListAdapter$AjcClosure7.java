/*
 * Around closure for getView: run expects state laid out as adapter, boxed position, convertView,
 * parent and join point, exactly as getView fills it, and casts each slot back before returning
 * the bound row view.
 */
package com.melvovan.mobile.commons.views.photopicker.adapter;

import android.view.View;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PopupDirectoryListAdapter$AjcClosure7 extends AroundClosure {
    public PopupDirectoryListAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PopupDirectoryListAdapter.getView_aroundBody6((PopupDirectoryListAdapter) state[0], Conversions.intValue(state[1]), (View) state[2], (ViewGroup) state[3], (JoinPoint) state[4]);
    }
}
