/*
 * Carries the activity, the clicked View and the JoinPoint in its state array and, when run, hands
 * them to applyOnClickBody. It ignores the args given to run and returns null.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplyOnClickClosure extends AroundClosure {
  public ApplyOnClickClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    FilterMyReviewsActivity _self = (FilterMyReviewsActivity) state[0];
    _self.applyOnClickBody((View) state[1], (JoinPoint)state[2]);return null;
  }
}
