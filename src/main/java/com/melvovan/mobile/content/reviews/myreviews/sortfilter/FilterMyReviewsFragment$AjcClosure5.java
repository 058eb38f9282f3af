/*
 * Replays the fragment's onAttach body for the crash-handling aspect. The state holds the
 * fragment, the attaching context and the join point in that order, and run returns null.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterMyReviewsFragment$AjcClosure5 extends AroundClosure {
  public FilterMyReviewsFragment$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    FilterMyReviewsFragment.onAttach_aroundBody4(
        (FilterMyReviewsFragment) this.state[0],
        (Context) this.state[1],
        (JoinPoint) this.state[2]);
    return null;
  }
}
