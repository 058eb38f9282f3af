/*
 * Runs registerObserverBody with the activity, observer and join point read from state slots 0, 1
 * and 2, ignoring run's own arguments; returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure11 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure11(Object[] args) { super(args); }        public Object run(Object[] args) { FilterReviewsActivity.registerObserverBody((FilterReviewsActivity) this.state[0], (ResetObserver)this.state[1], (JoinPoint)this.state[2]); return null; } 
}
