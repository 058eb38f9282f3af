/*
 * Closure for getDealType that passes the stored activity, String and join point to the body. It
 * boxes the int result with Conversions.intObject because run must return an Object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterActivity$AjcClosure119 extends AroundClosure { 
public SortFilterActivity$AjcClosure119(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
return Conversions.intObject(SortFilterActivity.getDealType_aroundBody118((SortFilterActivity)state[0],(String)state[1],(JoinPoint)state[2])); }
}
