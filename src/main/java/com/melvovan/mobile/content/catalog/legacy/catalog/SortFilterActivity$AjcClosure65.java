/*
 * Replays the captured displaySelectedAttributes_aroundBody64 call, with an ArrayList and a View,
 * when an around advice proceeds, and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure65 extends AroundClosure {
    public SortFilterActivity$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // Here the ArrayList comes before the View: activity, ArrayList, View, join point.
        SortFilterActivity.displaySelectedAttributes_aroundBody64((SortFilterActivity) state[0], (java.util.ArrayList) state[1], (android.view.View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
