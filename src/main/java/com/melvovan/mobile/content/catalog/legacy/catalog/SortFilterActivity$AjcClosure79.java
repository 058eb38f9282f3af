/*
 * Replays the captured setAttributeList_aroundBody78 call with its ArrayList when an around advice
 * proceeds, and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure79 extends AroundClosure {
    public SortFilterActivity$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // State order is activity, ArrayList, join point.
        SortFilterActivity.setAttributeList_aroundBody78((SortFilterActivity) state[0], (java.util.ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
