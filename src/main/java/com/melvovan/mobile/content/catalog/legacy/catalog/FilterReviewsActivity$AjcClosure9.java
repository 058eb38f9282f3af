/*
 * Runs applyOnClickBody with the activity, clicked View and join point taken from state slots 0, 1
 * and 2; run's own argument array is not read.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure9 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure9(Object[] args) { super(args); }        public Object run(Object[] args) { FilterReviewsActivity.applyOnClickBody((FilterReviewsActivity) this.state[0], (View)this.state[1], (JoinPoint)this.state[2]); return null; } 
}
