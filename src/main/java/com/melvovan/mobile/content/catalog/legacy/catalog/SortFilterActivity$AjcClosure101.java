/*
 * Closure for setBrandList: it casts the stored activity, the ArrayList and the join point, runs
 * the body, and returns null because nothing is produced.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure101 extends AroundClosure { 
public SortFilterActivity$AjcClosure101(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.setBrandList_aroundBody100((SortFilterActivity)state[0],(ArrayList)state[1],(JoinPoint)state[2]);return null; }
}
