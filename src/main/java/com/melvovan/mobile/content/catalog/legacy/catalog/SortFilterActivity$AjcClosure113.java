/*
 * Closure for registerObserver: it casts stored state to the activity, a ResetObserver and the
 * join point, then runs the body.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure113 extends AroundClosure { 
public SortFilterActivity$AjcClosure113(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.registerObserver_aroundBody112((SortFilterActivity)state[0],(ResetObserver)state[1],(JoinPoint)state[2]);return null; }
}
