/*
 * Closure that runs the activity's onCreate body, casting stored state to the activity, the
 * saved-instance Bundle and the join point, then returning null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure1 extends AroundClosure { 
public SortFilterActivity$AjcClosure1(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.onCreate_aroundBody0((SortFilterActivity)state[0],(Bundle)state[1],(JoinPoint)state[2]);return null; }
}
