/*
 * Replays the captured displaySelectedFilters_aroundBody62 call, with a TextView and an ArrayList,
 * when an around advice proceeds, and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure63 extends AroundClosure {
    public SortFilterActivity$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // State order is activity, TextView, ArrayList, join point; the casts fail if the stored
        // order differs.
        SortFilterActivity.displaySelectedFilters_aroundBody62((SortFilterActivity) state[0], (android.widget.TextView) state[1], (java.util.ArrayList) state[2], (JoinPoint) state[3]);
        return null;
    }
}
