/*
 * Replays the fragment's reset body for the crash-handling aspect, reading the fragment and the
 * join point from state slots 0 and 1. It returns null because reset is void.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterMyReviewsFragment$AjcClosure11 extends AroundClosure {
  public FilterMyReviewsFragment$AjcClosure11(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    FilterMyReviewsFragment.reset_aroundBody10(
        (FilterMyReviewsFragment) this.state[0],
        (JoinPoint) this.state[1]);
    return null;
  }
}
