/*
 * Calls onBackPressedBody on the activity in state[0] with the JoinPoint in state[1]. It ignores
 * run's args and returns null for the void method.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnBackPressedClosure extends AroundClosure {
  public OnBackPressedClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    FilterMyReviewsActivity _self = (FilterMyReviewsActivity) state[0];
    _self.onBackPressedBody((JoinPoint)state[1]);return null;
  }
}
