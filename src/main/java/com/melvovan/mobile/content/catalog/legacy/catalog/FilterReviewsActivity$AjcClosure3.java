/*
 * Calls onBackPressedBody on the activity held in state slot 0, passing the join point from slot
 * 1, and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure3 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure3(Object[] args) { super(args); }        public Object run(Object[] args) { FilterReviewsActivity target = (FilterReviewsActivity)this.state[0];target.onBackPressedBody((JoinPoint)this.state[1]); return null; } 
}
