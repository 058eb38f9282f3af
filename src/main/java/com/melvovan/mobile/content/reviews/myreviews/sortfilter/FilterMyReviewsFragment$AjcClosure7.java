/*
 * Replays the fragment's onCreateView body for the crash-handling aspect. The state holds the
 * fragment, inflater, container, saved-state bundle and join point in that order, and the inflated
 * view is returned for onCreateView to cast.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterMyReviewsFragment$AjcClosure7 extends AroundClosure {
  public FilterMyReviewsFragment$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    return FilterMyReviewsFragment.onCreateView_aroundBody6(
        (FilterMyReviewsFragment) this.state[0],
        (LayoutInflater) this.state[1],
        (ViewGroup) this.state[2],
        (Bundle) this.state[3],
        (JoinPoint) this.state[4]);
  }
}
