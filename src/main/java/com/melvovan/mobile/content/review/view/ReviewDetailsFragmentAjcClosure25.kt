/*
 * Replays ReviewDetailsFragment.access$patchReviewAbuse_aroundBody24 from state holding the
 * fragment and a join point.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure25(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // The argv parameter is ignored; the two state slots feed the call.
        ReviewDetailsFragment.`access$patchReviewAbuse_aroundBody24`(b[0] as ReviewDetailsFragment, b[1] as JoinPoint)
        return null
    }
}
