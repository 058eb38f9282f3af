/*
 * Unboxes the sort value from state slot 1 and passes it, with the activity in slot 0 and the join
 * point in slot 2, to setSortByBody; returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure17 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure17(Object[] args) { super(args); }        public Object run(Object[] args) { FilterReviewsActivity.setSortByBody((FilterReviewsActivity) this.state[0], org.aspectj.runtime.internal.Conversions.intValue( this.state[1]), (JoinPoint)this.state[2]); return null; } 
}
