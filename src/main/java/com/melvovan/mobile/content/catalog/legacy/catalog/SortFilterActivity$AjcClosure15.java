/*
 * Closure for the refreshSelectedList overload taking an ArrayList; unlike the other overloads, it
 * returns the body's result instead of null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure15 extends AroundClosure { 
public SortFilterActivity$AjcClosure15(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
return SortFilterActivity.refreshSelectedList_aroundBody14((SortFilterActivity)state[0],(ArrayList)state[1],(JoinPoint)state[2]); }
}
