/*
 * Closure for alert_callback that reads the activity and the join point from state, runs the body,
 * and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure25 extends AroundClosure { 
public SortFilterActivity$AjcClosure25(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.alert_callback_aroundBody24((SortFilterActivity)state[0],(JoinPoint)state[1]);return null; }
}
