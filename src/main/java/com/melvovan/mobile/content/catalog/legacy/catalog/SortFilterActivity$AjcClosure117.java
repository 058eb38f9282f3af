/*
 * Closure for the update body: it takes the activity and the join point from state, invokes the
 * body, and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure117 extends AroundClosure { 
public SortFilterActivity$AjcClosure117(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.update_aroundBody116((SortFilterActivity)state[0],(JoinPoint)state[1]);return null; }
}
