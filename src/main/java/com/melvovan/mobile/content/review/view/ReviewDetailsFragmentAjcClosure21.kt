/*
 * Replays ReviewDetailsFragment.access$renderReviewContent_aroundBody20 from stored state: the
 * fragment, a review item and a join point.
 */
package com.melvovan.mobile.content.review.view

import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure21(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // Slot 1 may be null, since the ItemsItem cast is nullable, and the call's outcome is not
        // returned.
        ReviewDetailsFragment.`access$renderReviewContent_aroundBody20`(b[0] as ReviewDetailsFragment,
                b[1] as ItemsItem?, b[2] as JoinPoint)
        return null
    }
}
