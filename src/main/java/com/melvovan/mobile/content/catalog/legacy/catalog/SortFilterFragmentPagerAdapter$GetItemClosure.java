/*
 * Holds a deferred call to SortFilterFragmentPagerAdapter.getItemBody for CrashHandleAspect,
 * carrying the adapter, boxed position and join point in the state array.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterFragmentPagerAdapter$GetItemClosure extends AroundClosure {
    public SortFilterFragmentPagerAdapter$GetItemClosure(Object[] args) {
        super(args);
    }
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // state[1] holds the position boxed as an Integer, so it is unboxed before the call; the
        // args parameter is not used.
        return SortFilterFragmentPagerAdapter.getItemBody((SortFilterFragmentPagerAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
