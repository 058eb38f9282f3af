/*
 * Replays the fragment's bindViews body for the crash-handling aspect. The state holds the
 * fragment, the inflated layout and the join point in that order, and run returns null.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterMyReviewsFragment$AjcClosure9 extends AroundClosure {
  public FilterMyReviewsFragment$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    FilterMyReviewsFragment.bindViews_aroundBody8(
        (FilterMyReviewsFragment) this.state[0],
        (View) this.state[1],
        (JoinPoint) this.state[2]);
    return null;
  }
}
