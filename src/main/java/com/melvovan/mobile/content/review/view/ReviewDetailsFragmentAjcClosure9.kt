/*
 * Replays ReviewDetailsFragment.renderReviewContent_aroundBody8 from stored state: the fragment, a
 * review item and a join point.
 */
package com.melvovan.mobile.content.review.view

import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure9(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // A null ItemsItem in slot 1 is passed through unchanged, and run returns null afterwards.
        ReviewDetailsFragment.renderReviewContent_aroundBody8(b[0] as ReviewDetailsFragment,
                b[1] as ItemsItem?,
                b[2] as JoinPoint)
        return null
    }
}
