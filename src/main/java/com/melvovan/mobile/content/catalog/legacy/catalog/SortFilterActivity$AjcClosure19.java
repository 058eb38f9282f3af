/*
 * Closure for resetToDefaultValues, holding only the activity and the join point; run invokes the
 * body and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure19 extends AroundClosure { 
public SortFilterActivity$AjcClosure19(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.resetToDefaultValues_aroundBody18((SortFilterActivity)state[0],(JoinPoint)state[1]);return null; }
}
