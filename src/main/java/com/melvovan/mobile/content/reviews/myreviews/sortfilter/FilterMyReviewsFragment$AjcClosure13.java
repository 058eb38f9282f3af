/*
 * Replays the fragment's update body for the crash-handling aspect, reading the fragment and the
 * join point from state slots 0 and 1. It returns null because update is void.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterMyReviewsFragment$AjcClosure13 extends AroundClosure {
  public FilterMyReviewsFragment$AjcClosure13(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    FilterMyReviewsFragment.update_aroundBody12(
        (FilterMyReviewsFragment) this.state[0],
        (JoinPoint) this.state[1]);
    return null;
  }
}
