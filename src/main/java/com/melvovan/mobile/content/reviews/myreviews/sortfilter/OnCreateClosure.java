/*
 * Reads the activity, the saved-state Bundle and the JoinPoint from state by index and runs
 * onCreateBody with them. The Bundle is null on a fresh start.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
  public OnCreateClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    FilterMyReviewsActivity _self = (FilterMyReviewsActivity) state[0];
    _self.onCreateBody((Bundle) state[1], (JoinPoint)state[2]);return null;
  }
}
