/*
 * Runs resetToDefaultLanguageBody with the activity in state slot 0 and the join point in slot 1;
 * returns null because the body is void.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure5 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure5(Object[] args) { super(args); }        public Object run(Object[] args) { FilterReviewsActivity.resetToDefaultLanguageBody((FilterReviewsActivity) this.state[0], (JoinPoint)this.state[1]); return null; } 
}
