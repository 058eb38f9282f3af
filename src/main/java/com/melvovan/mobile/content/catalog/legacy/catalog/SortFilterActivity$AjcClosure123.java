/*
 * Closure for hideSaveSearchButton: it unpacks the activity and the join point from state, runs
 * the body, and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure123 extends AroundClosure { 
public SortFilterActivity$AjcClosure123(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.hideSaveSearchButton_aroundBody122((SortFilterActivity)state[0],(JoinPoint)state[1]);return null; }
}
