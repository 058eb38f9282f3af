/*
 * Carries a deferred call to the adapter's getCount body for CrashHandleAspect. run reads the
 * adapter from state slot 0 and the join point from slot 1, and boxes the int count because run
 * must return an Object.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterMyReviewsFragmentPagerAdapter$AjcClosure3 extends AroundClosure {
    public SortFilterMyReviewsFragmentPagerAdapter$AjcClosure3(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(SortFilterMyReviewsFragmentPagerAdapter.getCount_aroundBody2((SortFilterMyReviewsFragmentPagerAdapter) state[0],
                (JoinPoint) state[1]));
    }
}
