/*
 * Unboxes state indices 1 to 4 with Conversions.intValue back into page, pageSizeLimit, filter and
 * sort. It reads the search text at 5 and the join point at 6, matching callGetMyReviews's packing
 * order.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around closure running the body of MyReviewsPresenter.callGetMyReviews
class `MyReviewsPresenter$AjcClosure5`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(array: Array<out Any>?): Any? {
        val state = this.state
        MyReviewsPresenter.callGetMyReviews_aroundBody4(state[0] as MyReviewsPresenter, Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as String?, state[6] as JoinPoint)
        return null
    }
}
