/*
 * Closure for access$000, the accessor whose result the sort buttons call setSortBy on; it returns
 * the body's value as is.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure125 extends AroundClosure { 
public SortFilterActivity$AjcClosure125(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
return SortFilterActivity.access$000_aroundBody124((SortFilterActivity)state[0],(JoinPoint)state[1]); }
}
