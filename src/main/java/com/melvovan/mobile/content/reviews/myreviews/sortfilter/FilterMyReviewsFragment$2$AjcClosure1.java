/*
 * Replays onResponse of the fragment's review-filter callback for the crash-handling aspect. It
 * casts the stored state back in the order callback, Retrofit call, response, join point, and
 * returns null.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class FilterMyReviewsFragment$2$AjcClosure1 extends AroundClosure {
  public FilterMyReviewsFragment$2$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    FilterMyReviewsFragment$2.onResponse_aroundBody0(
        (FilterMyReviewsFragment$2) this.state[0],
        (Call) this.state[1],
        (Response) this.state[2],
        (JoinPoint) this.state[3]);
    return null;
  }
}
