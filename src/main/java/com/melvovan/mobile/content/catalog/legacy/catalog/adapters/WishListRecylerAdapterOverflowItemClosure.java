/*
 * Around-closure that forwards a popup menu click to overflowItemClickBody.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.view.MenuItem;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListRecylerAdapterOverflowItemClosure extends AroundClosure {

    public WishListRecylerAdapterOverflowItemClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads the adapter, view, menu item and join point from state indices 0 to 3 and boxes the
     * boolean result, which onOverflowItemClicked unboxes.
     */
    public Object run( Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(WishListRecylerAdapter.overflowItemClickBody((WishListRecylerAdapter)state[0], (View)state[1], (MenuItem)state[2], (JoinPoint)state[3]));
    }
}
