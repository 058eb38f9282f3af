/*
 * Replays the captured getDiscountsList_aroundBody86 call when an around advice proceeds, and
 * returns its result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure87 extends AroundClosure {
    public SortFilterActivity$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The body already returns an object, so no boxing is needed.
        return SortFilterActivity.getDiscountsList_aroundBody86((SortFilterActivity) state[0], (JoinPoint) state[1]);
    }
}
