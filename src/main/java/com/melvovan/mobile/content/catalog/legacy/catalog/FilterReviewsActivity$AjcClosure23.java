/*
 * Runs getRatingFilterBody on the activity in state slot 0 with the join point in slot 1 and boxes
 * the int result for return.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure23 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure23(Object[] args) { super(args); }        public Object run(Object[] args) { return org.aspectj.runtime.internal.Conversions.intObject(FilterReviewsActivity.getRatingFilterBody((FilterReviewsActivity) this.state[0], (JoinPoint)this.state[1])); } 
}
