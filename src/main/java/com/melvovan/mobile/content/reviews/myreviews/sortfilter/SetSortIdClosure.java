/*
 * Unboxes the sort id held in state[1] with Conversions.intValue and passes it to setSortIdBody.
 * state[1] must hold the boxed int that setSortId put there.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetSortIdClosure extends AroundClosure {
  public SetSortIdClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    FilterMyReviewsActivity _self = (FilterMyReviewsActivity) state[0];
    _self.setSortIdBody(Conversions.intValue(state[1]), (JoinPoint)state[2]);return null;
  }
}
