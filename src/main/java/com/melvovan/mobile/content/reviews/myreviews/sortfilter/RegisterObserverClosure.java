/*
 * Runs registerObserverBody with the ResetObserver and JoinPoint stored in state. The observer
 * joins the activity's list only when this closure's run is invoked.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import com.melvovan.mobile.content.catalog.legacy.catalog.ResetObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterObserverClosure extends AroundClosure {
  public RegisterObserverClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    FilterMyReviewsActivity _self = (FilterMyReviewsActivity) state[0];
    _self.registerObserverBody((ResetObserver) state[1], (JoinPoint)state[2]);return null;
  }
}
