/*
 * Replays the body of access$000 for the crash-handling aspect and returns the fragment's
 * sort/filter model as an Object, which access$000 casts back.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterMyReviewsFragment$AjcClosure15 extends AroundClosure {
  public FilterMyReviewsFragment$AjcClosure15(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    return FilterMyReviewsFragment.access$000_aroundBody14(
        (FilterMyReviewsFragment) this.state[0],
        (JoinPoint) this.state[1]);
  }
}
