/*
 * Closure for getSortFilterModel that returns the body's result unchanged, using the activity and
 * the join point held in its state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure121 extends AroundClosure { 
public SortFilterActivity$AjcClosure121(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
return SortFilterActivity.getSortFilterModel_aroundBody120((SortFilterActivity)state[0],(JoinPoint)state[1]); }
}
