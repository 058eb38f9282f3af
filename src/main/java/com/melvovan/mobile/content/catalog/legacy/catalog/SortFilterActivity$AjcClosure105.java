/*
 * Closure for setSpecialtyFilterList: the state array holds the activity, the ArrayList argument
 * and the join point in that order, and run returns null afterwards.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure105 extends AroundClosure { 
public SortFilterActivity$AjcClosure105(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.setSpecialtyFilterList_aroundBody104((SortFilterActivity)state[0],(ArrayList)state[1],(JoinPoint)state[2]);return null; }
}
