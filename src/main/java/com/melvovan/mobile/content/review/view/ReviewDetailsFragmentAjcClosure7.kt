/*
 * Replays ReviewDetailsFragment.fetchData_aroundBody6 from state holding the fragment and a join
 * point.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ReviewDetailsFragmentAjcClosure7(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        // Slot order is fragment, then join point, and nothing is returned from the body.
        ReviewDetailsFragment.fetchData_aroundBody6(b[0] as ReviewDetailsFragment, b[1] as JoinPoint)
        return null
    }
}
