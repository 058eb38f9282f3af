/*
 * Closure for resetSortAndFilter, whose state holds only the activity and the join point; it
 * returns null after running the body.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure115 extends AroundClosure { 
public SortFilterActivity$AjcClosure115(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.resetSortAndFilter_aroundBody114((SortFilterActivity)state[0],(JoinPoint)state[1]);return null; }
}
