/*
 * Around closure for the access$000 accessor: run hands back the adapter's glide RequestManager so
 * the inner ViewHolder can reach it through the aspect call.
 */
package com.melvovan.mobile.commons.views.photopicker.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupDirectoryListAdapter$AjcClosure9 extends AroundClosure {
    public PopupDirectoryListAdapter$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return PopupDirectoryListAdapter.access$000_aroundBody8((PopupDirectoryListAdapter) state[0], (JoinPoint) state[1]);
    }
}
