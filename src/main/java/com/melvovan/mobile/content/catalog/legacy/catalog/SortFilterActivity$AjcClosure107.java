/*
 * Closure for setHealthTopicsList that casts its three stored values (activity, ArrayList, join
 * point) and invokes the body, returning null because the method has no result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure107 extends AroundClosure { 
public SortFilterActivity$AjcClosure107(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.setHealthTopicsList_aroundBody106((SortFilterActivity)state[0],(ArrayList)state[1],(JoinPoint)state[2]);return null; }
}
