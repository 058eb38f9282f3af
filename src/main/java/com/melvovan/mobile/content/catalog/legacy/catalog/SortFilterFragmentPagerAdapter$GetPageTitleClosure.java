/*
 * Holds a deferred call to SortFilterFragmentPagerAdapter.getPageTitleBody for CrashHandleAspect;
 * its state slots must match the order that getPageTitle builds.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterFragmentPagerAdapter$GetPageTitleClosure extends AroundClosure {
    public SortFilterFragmentPagerAdapter$GetPageTitleClosure(Object[] args) {
        super(args);
    }
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // Reads the adapter, boxed position and join point from state slots 0, 1 and 2; the args
        // parameter is not used.
        return SortFilterFragmentPagerAdapter.getPageTitleBody((SortFilterFragmentPagerAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
