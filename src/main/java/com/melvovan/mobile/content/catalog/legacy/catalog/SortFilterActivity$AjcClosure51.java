/*
 * Replays the captured showSortPopupDialog_aroundBody50 call, with its View and five String
 * arguments, when an around advice proceeds, and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure51 extends AroundClosure {
    public SortFilterActivity$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // State order must match the body's parameters: activity, View, five Strings in sequence,
        // then the join point at index 7.
        SortFilterActivity.showSortPopupDialog_aroundBody50((SortFilterActivity) state[0], (android.view.View) state[1], (java.lang.String) state[2], (java.lang.String) state[3], (java.lang.String) state[4], (java.lang.String) state[5], (java.lang.String) state[6], (JoinPoint) state[7]);
        return null;
    }
}
