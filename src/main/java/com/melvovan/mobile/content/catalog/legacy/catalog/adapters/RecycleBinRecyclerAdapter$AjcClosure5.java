/*
 * Closure whose run calls setUpOverflowMenu_aroundBody4 with the adapter, the menu and the join
 * point from state slots 0 to 2, and returns null because that method is void.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.widget.PopupMenu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecycleBinRecyclerAdapter$AjcClosure5 extends AroundClosure {
    public RecycleBinRecyclerAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        RecycleBinRecyclerAdapter.setUpOverflowMenu_aroundBody4((RecycleBinRecyclerAdapter) this.state[0], (PopupMenu) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
