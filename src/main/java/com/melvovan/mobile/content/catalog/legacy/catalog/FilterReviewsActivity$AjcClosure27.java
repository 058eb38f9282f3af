/*
 * Runs getImageOnlyFilterBody on the activity in state slot 0 with the join point in slot 1 and
 * returns the boolean boxed as an object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure27 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure27(Object[] args) { super(args); }        public Object run(Object[] args) { return org.aspectj.runtime.internal.Conversions.booleanObject(FilterReviewsActivity.getImageOnlyFilterBody((FilterReviewsActivity) this.state[0], (JoinPoint)this.state[1])); } 
}
