/*
 * Wraps the body of the adapter's getCount as an AspectJ around closure: run reads the adapter and
 * join point from the saved state array and boxes the int count as an Integer.
 */
package com.melvovan.mobile.commons.views.photopicker.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PopupDirectoryListAdapter$AjcClosure1 extends AroundClosure {
    public PopupDirectoryListAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(PopupDirectoryListAdapter.getCount_aroundBody0((PopupDirectoryListAdapter) state[0], (JoinPoint) state[1]));
    }
}
