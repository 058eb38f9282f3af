/*
 * Carries a deferred call to the adapter's getPageTitle body for CrashHandleAspect. The state
 * array holds the adapter, the boxed position and the join point, in that order, and run unpacks
 * them into getPageTitle_aroundBody4.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterMyReviewsFragmentPagerAdapter$AjcClosure5 extends AroundClosure {
    public SortFilterMyReviewsFragmentPagerAdapter$AjcClosure5(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SortFilterMyReviewsFragmentPagerAdapter.getPageTitle_aroundBody4((SortFilterMyReviewsFragmentPagerAdapter) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
