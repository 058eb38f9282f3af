/*
 * Carries a deferred call to the adapter's getItem body for CrashHandleAspect. The state array
 * holds the adapter, the boxed position and the join point, in that order, and run unpacks them
 * into getItem_aroundBody0.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterMyReviewsFragmentPagerAdapter$AjcClosure1 extends AroundClosure {
    public SortFilterMyReviewsFragmentPagerAdapter$AjcClosure1(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SortFilterMyReviewsFragmentPagerAdapter.getItem_aroundBody0((SortFilterMyReviewsFragmentPagerAdapter) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
