/*
 * Replays the captured sortByPrice_onClick_aroundBody46 call for the clicked View when an around
 * advice proceeds, and returns null because the body returns nothing.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure47 extends AroundClosure {
    public SortFilterActivity$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // Casts follow the state order set at construction: activity, View, join point.
        SortFilterActivity.sortByPrice_onClick_aroundBody46((SortFilterActivity) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
