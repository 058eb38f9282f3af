/*
 * Replays the fragment's onCreate body for the crash-handling aspect. The state holds the
 * fragment, the saved-state bundle and the join point in that order, and run returns null.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterMyReviewsFragment$AjcClosure3 extends AroundClosure {
  public FilterMyReviewsFragment$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    FilterMyReviewsFragment.onCreate_aroundBody2(
        (FilterMyReviewsFragment) this.state[0],
        (Bundle) this.state[1],
        (JoinPoint) this.state[2]);
    return null;
  }
}
