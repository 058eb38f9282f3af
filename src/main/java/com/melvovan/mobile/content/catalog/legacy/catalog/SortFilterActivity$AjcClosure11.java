/*
 * Closure for the no-argument refreshSelectedList body; its state holds only the activity and the
 * join point, and run returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure11 extends AroundClosure { 
public SortFilterActivity$AjcClosure11(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.refreshSelectedList_aroundBody10((SortFilterActivity)state[0],(JoinPoint)state[1]);return null; }
}
