/*
 * Around closure for ViewHolder.bindData: run unpacks the holder, the directory and the join point
 * from state, performs the binding and returns null, because bindData is void but run must return
 * an Object.
 */
package com.melvovan.mobile.commons.views.photopicker.adapter;

import com.melvovan.mobile.commons.views.photopicker.entity.PhotoDirectory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupDirectoryListAdapter$ViewHolder$AjcClosure1 extends AroundClosure {
    public PopupDirectoryListAdapter$ViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PopupDirectoryListAdapter.ViewHolder.bindData_aroundBody0((PopupDirectoryListAdapter.ViewHolder) state[0], (PhotoDirectory) state[1], (JoinPoint) state[2]);
        return null;
    }
}
