/*
 * Returns getLangFilterBody's string for the activity in state slot 0, passing the join point from
 * slot 1; a string needs no boxing.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure19 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure19(Object[] args) { super(args); }        public Object run(Object[] args) { return FilterReviewsActivity.getLangFilterBody((FilterReviewsActivity) this.state[0], (JoinPoint)this.state[1]); } 
}
