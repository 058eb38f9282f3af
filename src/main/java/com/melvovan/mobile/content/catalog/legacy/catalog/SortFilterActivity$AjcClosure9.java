/*
 * Replays the captured apply_OnClick_aroundBody8 call for the clicked View when an around advice
 * proceeds, and returns null because the body is void.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure9 extends AroundClosure {
    public SortFilterActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // State holds the activity, the View and then the join point, in that order.
        SortFilterActivity.apply_OnClick_aroundBody8((SortFilterActivity) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
