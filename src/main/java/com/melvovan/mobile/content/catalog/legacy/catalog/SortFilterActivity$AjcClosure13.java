/*
 * Closure for the refreshSelectedList overload taking a Set and an ArrayList. Its four state slots
 * hold the activity, those two collections, and then the join point.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import java.util.ArrayList;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure13 extends AroundClosure { 
public SortFilterActivity$AjcClosure13(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.refreshSelectedList_aroundBody12((SortFilterActivity)state[0],(Set)state[1],(ArrayList)state[2],(JoinPoint)state[3]);return null; }
}
