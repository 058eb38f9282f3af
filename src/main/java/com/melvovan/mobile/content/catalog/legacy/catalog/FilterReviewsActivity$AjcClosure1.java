/*
 * Holds the activity, saved-state Bundle and join point in state slots 0 to 2; run ignores its
 * arguments, calls onCreateBody and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure1(Object[] args) { super(args); }        public Object run(Object[] args) { FilterReviewsActivity target = (FilterReviewsActivity)this.state[0];target.onCreateBody((Bundle)this.state[1], (JoinPoint)this.state[2]); return null; } 
}
