/*
 * Replays the body of access$100 for the crash-handling aspect. The int filter id is boxed with
 * Conversions.intObject because run must return an Object, and access$100 unboxes it again.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FilterMyReviewsFragment$AjcClosure17 extends AroundClosure {
  public FilterMyReviewsFragment$AjcClosure17(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    return Conversions.intObject(FilterMyReviewsFragment.access$100_aroundBody16(
        (FilterMyReviewsFragment) this.state[0],
        (JoinPoint) this.state[1]));
  }
}
