/*
 * Replays ReviewDetailsFragment.patchReviewAbuse_aroundBody18 from state holding the fragment and
 * a join point.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure19(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // Nothing comes back from the body, so run returns null afterwards.
        ReviewDetailsFragment.patchReviewAbuse_aroundBody18(b[0] as ReviewDetailsFragment, b[1] as JoinPoint)
        return null
    }
}
