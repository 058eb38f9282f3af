/*
 * Closure for deselectAllItemsInList: it casts stored state to the activity, a List and the join
 * point, runs the body, and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure21 extends AroundClosure { 
public SortFilterActivity$AjcClosure21(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.deselectAllItemsInList_aroundBody20((SortFilterActivity)state[0],(List)state[1],(JoinPoint)state[2]);return null; }
}
