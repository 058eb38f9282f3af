/*
 * Closure that CrashHandleAspect runs to execute the first sort button's click body, casting its
 * stored state back to listener, view and join point.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$1$AjcClosure1 extends AroundClosure { 
public SortFilterActivity$1$AjcClosure1(Object[] args) { super(args); }
/**
 * The run argument is ignored; the listener, view and join point come from the state array given
 * to the constructor.
 */
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity$1.onClick_aroundBody0((SortFilterActivity$1)state[0],(View)state[1],(JoinPoint)state[2]);return null; }
}
