/*
 * Replays the newInstance body for the crash-handling aspect from state holding the bundle and
 * then the join point, and returns the fragment that body builds.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterMyReviewsFragment$AjcClosure1 extends AroundClosure {
  public FilterMyReviewsFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    return FilterMyReviewsFragment.newInstance_aroundBody0(
        (Bundle) this.state[0],
        (JoinPoint) this.state[1]);
  }
}
