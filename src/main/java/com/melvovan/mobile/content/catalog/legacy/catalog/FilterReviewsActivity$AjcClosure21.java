/*
 * Passes the activity, language string and join point from state slots 0 to 2 to
 * setLangFilterBody; a null string is cast and passed along unchanged.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;

public class FilterReviewsActivity$AjcClosure21 extends org.aspectj.runtime.internal.AroundClosure { 

 public FilterReviewsActivity$AjcClosure21(Object[] args) { super(args); }        public Object run(Object[] args) { FilterReviewsActivity.setLangFilterBody((FilterReviewsActivity) this.state[0], (java.lang.String) this.state[1], (JoinPoint)this.state[2]); return null; } 
}
