/*
 * Runs getSortIdBody for the activity in state[0] and boxes the int with Conversions.intObject,
 * because run must return an Object that getSortId unboxes again.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetSortIdClosure extends AroundClosure {
  public GetSortIdClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    FilterMyReviewsActivity _self = (FilterMyReviewsActivity) state[0];
    return Conversions.intObject(_self.getSortIdBody((JoinPoint)state[1]));
  }
}
