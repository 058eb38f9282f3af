/*
 * An around closure for getMyReviews. run ignores args and unboxes state slots 1 to 4 into page,
 * pageSizeLimit, filter and sort with Conversions.intValue. It casts the other slots, calls
 * getMyReviewsAroundBody0 and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class MyReviewsInteractorImplAjcClosure1(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyReviewsInteractorImpl.getMyReviewsAroundBody0(state[0] as (MyReviewsInteractorImpl), Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as (String?), state[6] as (ReviewsContract.MyReviewsCallback?), state[7] as (JoinPoint))
        return null
    }
}
