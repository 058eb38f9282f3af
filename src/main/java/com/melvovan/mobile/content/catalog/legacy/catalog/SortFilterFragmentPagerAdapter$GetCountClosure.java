/*
 * Holds a deferred call to SortFilterFragmentPagerAdapter.getCountBody that CrashHandleAspect can
 * run; the adapter and join point travel in the state array.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterFragmentPagerAdapter$GetCountClosure extends AroundClosure {
    public SortFilterFragmentPagerAdapter$GetCountClosure(Object[] args) {
        super(args);
    }
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // Boxes the int tab count because run must return an Object; getCount unboxes it again.
        return Conversions.intObject(SortFilterFragmentPagerAdapter.getCountBody((SortFilterFragmentPagerAdapter) state[0], (JoinPoint) state[1]));
    }
}
