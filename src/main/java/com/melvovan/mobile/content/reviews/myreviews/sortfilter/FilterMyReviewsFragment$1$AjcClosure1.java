/*
 * Replays the radio-group listener's real body for the crash-handling aspect. run casts the stored
 * state back in the order listener, group, boxed checked id, join point, and returns null because
 * the body is void.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.widget.RadioGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FilterMyReviewsFragment$1$AjcClosure1 extends AroundClosure {
  public FilterMyReviewsFragment$1$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // Conversions.intValue unboxes the checked id that onCheckedChanged boxed into the state
    // array.
    FilterMyReviewsFragment$1.onCheckedChanged_aroundBody0(
        (FilterMyReviewsFragment$1) this.state[0],
        (RadioGroup) this.state[1],
        Conversions.intValue(this.state[2]),
        (JoinPoint) this.state[3]);
    return null;
  }
}
