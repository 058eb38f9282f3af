/*
 * Passes the clicked View and the JoinPoint from state to resetOnClickBody on the activity in
 * state[0]. The View itself is not used there.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetOnClickClosure extends AroundClosure {
  public ResetOnClickClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    FilterMyReviewsActivity _self = (FilterMyReviewsActivity) state[0];
    _self.resetOnClickBody((View) state[1], (JoinPoint)state[2]);return null;
  }
}
